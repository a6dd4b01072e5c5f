// Stand-in for Play services' result callback, called on the main thread with the answer of a
// PendingResult.
package com.google.android.gms.common.api;

public interface ResultCallback<R extends Result> {
    void onResult(R result);
}
