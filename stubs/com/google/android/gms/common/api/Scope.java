// Stand-in for Play services' scope token, handed to GoogleApiClient.Builder.addScope. A token
// names a scope and holds nothing.
package com.google.android.gms.common.api;

public final class Scope {
}
