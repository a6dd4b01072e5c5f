// Stand-in for Firebase Analytics. Nothing is sent anywhere, so it records nothing.
package com.google.firebase.analytics;

import android.content.Context;

public final class FirebaseAnalytics {

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        // New each call, unlike Firebase's singleton.
        return new FirebaseAnalytics();
    }
}
