// Stand-in for Play services' connection result: handed to the failure listeners when the client
// cannot connect. It has a resolution, the sign-in screen, only when the player signed out.
package com.google.android.gms.common;

public class ConnectionResult {
    private final boolean signInRequired;

    public ConnectionResult(boolean signInRequired) {
        this.signInRequired = signInRequired;
    }

    public boolean hasResolution() {
        return signInRequired;
    }
}
