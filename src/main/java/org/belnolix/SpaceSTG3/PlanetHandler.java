package org.belnolix.SpaceSTG3;

import android.os.Handler;
import android.os.Message;

// Handler for PlanetView that ignores all messages
class PlanetHandler extends Handler {
    final PlanetView planet;

    PlanetHandler(PlanetView planet) {
        this.planet = planet;
    }

    /**
     * Every message is dropped, so posting to this handler only has the effect of its callbacks,
     * never of handleMessage.
     */
    @Override
    public void handleMessage(Message msg) {
    }
}
