// Stand-in for Play Games' videos api. There is no screen recorder here: the capture overlay's
// state listener is only kept, and a state is reported only when a test makes it.
package com.google.android.gms.games.video;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

public final class Videos {

    /** Told the capture overlay's state. */
    public interface CaptureOverlayStateListener {
        void onCaptureOverlayStateChanged(int overlayState);
    }

    private CaptureOverlayStateListener listener;

    public synchronized void registerCaptureOverlayStateChangedListener(GoogleApiClient client,
            CaptureOverlayStateListener listener) {
        // The client is ignored here, unlike Play Games.
        this.listener = listener;
    }

    /** Test hook: the capture overlay reports the state to the registered listener. */
    public synchronized void reportCaptureOverlayState(int state) {
        CaptureOverlayStateListener current = listener;
        if (current != null) {
            new Handler(Looper.getMainLooper()).post(() -> current.onCaptureOverlayStateChanged(state));
        }
    }
}
