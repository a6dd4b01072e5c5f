/*
 * Receives capture overlay state changes for a GameScreen and mirrors them into its planet's
 * hasPopup flag.
 */
package org.belnolix.SpaceSTG3;

import com.google.android.gms.games.video.Videos;

import org.belnolix.EmpireSTG.R;

// Status callback that toggles the popup flag of the planet view
class PlanetStatusListener implements Videos.CaptureOverlayStateListener {
    final GameScreen parent;

    PlanetStatusListener(GameScreen gameScreen) {
        parent = gameScreen;
    }

    @Override
    public void onCaptureOverlayStateChanged(int statusCode) {
        // Only codes 2 and 3 change anything. Code 3 also queues, in debug mode only, a message
        // built from three localized strings and the amounts 2000 and 1000.
        if (statusCode == 2) {
            parent.planet.hasPopup = false;
        } else if (statusCode == 3) {
            parent.planet.hasPopup = true;
            if (parent.planet.debugMode) {
                parent.planet.setPendingMessage(parent.planet.context.getString(R.string.youtubeoffer) + ": 2000 " + parent.planet.context.getString(R.string.zolte) + ", 1000 " + parent.planet.context.getString(R.string.niebieskie), null, false);
            }
        }
    }
}
