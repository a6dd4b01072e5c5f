// Stand-in for the AdColony SDK's set-up calls. No ad network is reached, so they record nothing.
package com.jirbo.adcolony;

import android.app.Activity;

public final class AdColony {

    private AdColony() {
    }

    public static void configure(Activity activity, String clientOptions, String appId, String... zoneIds) {
    }

    public static void resume(Activity activity) {
    }

    public static void pause() {
    }
}
