// Stand-in for Play services' pending result. The local stand-ins answer at once, so the answer
// is already here when the call returns: await() hands it back on any thread without waiting.
package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

public final class PendingResult<R extends Result> {
    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    /** Waits for the answer, which is already here. */
    public R await() {
        // Unlike Play services, this does not throw on the main thread.
        return result;
    }

    /** Delivers the answer to the callback on the main thread. */
    public void setResultCallback(ResultCallback<? super R> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
    }
}
