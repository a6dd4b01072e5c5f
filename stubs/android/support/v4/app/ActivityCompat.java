// Stand-in for the support library's ActivityCompat: hands on to the platform, which answers in
// Activity.onRequestPermissionsResult.
package android.support.v4.app;

import android.app.Activity;

public final class ActivityCompat {

    private ActivityCompat() {
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
