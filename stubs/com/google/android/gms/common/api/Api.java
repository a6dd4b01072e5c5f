// Stand-in for Play services' api token, handed to GoogleApiClient.Builder.addApi. A token
// names an api and holds nothing.
package com.google.android.gms.common.api;

public final class Api {
}
