// Stand-in for the support library's ActivityCompat: hands on to the platform, which answers in
// Activity.onRequestPermissionsResult.
package android.support.v4.app;

import android.app.Activity;

public final class ActivityCompat {

    /** The permission-result callback (an Activity already has the method). */
    public interface OnRequestPermissionsResultCallback {
        void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }

    private ActivityCompat() {
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // No API-level check or pre-23 fallback here, unlike the support library.
        activity.requestPermissions(permissions, requestCode);
    }
}
