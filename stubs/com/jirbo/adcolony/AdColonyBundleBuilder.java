// Stand-in for the AdColony network-extras builder. AdRequest reads no network extras, so the zone
// id is not kept and the bundle is empty.
package com.jirbo.adcolony;

import android.os.Bundle;

public final class AdColonyBundleBuilder {

    private AdColonyBundleBuilder() {
    }

    public static void setZoneId(String id) {
    }

    public static Bundle build() {
        return new Bundle();
    }
}
