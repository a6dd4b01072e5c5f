// Stand-in for the AdColony network-extras builder: a bundle holding the zone id last set.
package com.jirbo.adcolony;

import android.os.Bundle;

public final class AdColonyBundleBuilder {
    private static String zoneId;

    private AdColonyBundleBuilder() {
    }

    public static synchronized void setZoneId(String id) {
        zoneId = id;
    }

    public static synchronized Bundle build() {
        Bundle extras = new Bundle();
        extras.putString("zone_id", zoneId);
        return extras;
    }
}
