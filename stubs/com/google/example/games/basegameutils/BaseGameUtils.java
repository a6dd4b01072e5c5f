// Stand-in for the BaseGameUtils sample helpers. There is no sign-in screen to resolve a failure
// with, so both helpers only tell the player in a dialog.
package com.google.example.games.basegameutils;

import android.app.Activity;
import android.app.AlertDialog;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

public final class BaseGameUtils {

    private BaseGameUtils() {
    }

    /** Shows the message; returns false because no resolution was started. */
    public static boolean resolveConnectionResult(Activity activity, GoogleApiClient client,
            ConnectionResult result, int requestCode, String message) {
        showDialog(activity, message);
        return false;
    }

    /** Shows the error string of a failed sign-in activity result. */
    public static void a(Activity activity, int requestCode, int responseCode, int errorStringId) {
        showDialog(activity, activity.getString(errorStringId));
    }

    private static void showDialog(Activity activity, String message) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setNeutralButton(android.R.string.ok, null)
                .show();
    }
}
