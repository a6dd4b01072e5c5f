// Stand-in for the AdColony mediation adapter, named only as the class of its network extras.
package com.jirbo.adcolony;

public final class AdColonyAdapter {
}
