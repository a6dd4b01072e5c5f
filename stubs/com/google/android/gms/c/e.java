// Stand-in for Play services' task: the outcome of a call that has already finished. Completion
// listeners are called on the main thread.
package com.google.android.gms.c;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class e {
    private final boolean successful;

    public e(boolean successful) {
        this.successful = successful;
    }

    /** Whether the task succeeded. */
    public boolean a() {
        return successful;
    }

    public e addOnCompleteListener(Activity activity, a_2 listener) {
        // The activity is ignored, so the listener is not removed when it stops, unlike Play
        // services.
        new Handler(Looper.getMainLooper()).post(() -> listener.a(this));
        return this;
    }
}
