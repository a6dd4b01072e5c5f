// Stand-in for the BaseGameUtils sample helpers. A failure that needs sign-in is resolved by a
// plain dialog standing in for the sign-in screen; any other failure is only told in a dialog.
package com.google.example.games.basegameutils;

import android.app.Activity;
import android.app.AlertDialog;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

public final class BaseGameUtils {

    private BaseGameUtils() {
    }

    /**
     * With a resolution, asks the player to sign in: OK signs in on this device and connects,
     * Cancel leaves them signed out. Otherwise shows the message. Returns false, as the dialog
     * ends the resolution itself and no activity result follows.
     */
    public static boolean resolveConnectionResult(Activity activity, GoogleApiClient client,
            ConnectionResult result, int requestCode, String message) {
        if (!result.hasResolution()) {
            showDialog(activity, message);
            return false;
        }
        new AlertDialog.Builder(activity)
                .setMessage(org.belnolix.EmpireSTG.R.string.common_signin_button_text_long)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    client.signIn();
                    client.connect();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
        // Unlike BaseGameUtils, which starts the resolution and then returns true, this always
        // returns false.
        return false;
    }

    /** Shows the error string of a failed sign-in activity result. */
    public static void showActivityResultError(Activity activity, int requestCode, int responseCode, int errorStringId) {
        showDialog(activity, activity.getString(errorStringId));
    }

    private static void showDialog(Activity activity, String message) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setNeutralButton(android.R.string.ok, null)
                .show();
    }
}
