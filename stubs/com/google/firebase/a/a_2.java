// Stand-in for Firebase Analytics. Nothing is sent anywhere, so it records nothing.
package com.google.firebase.a;

import android.content.Context;

public final class a_2 {

    private a_2() {
    }

    /** The analytics instance. */
    public static a_2 a(Context context) {
        return new a_2();
    }
}
