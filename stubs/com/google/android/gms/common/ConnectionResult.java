// Stand-in for Play services' connection result: handed to the failure listeners when sign-in
// is not available. It carries nothing: there is no resolution to offer.
package com.google.android.gms.common;

public class ConnectionResult {
}
