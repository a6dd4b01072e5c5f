// Stand-in for Mobile Ads' ad size: the one size the banners use.
package com.google.android.gms.ads;

public final class AdSize {
    /** The size the banners use. */
    public static final AdSize g = new AdSize();

    private AdSize() {
    }
}
