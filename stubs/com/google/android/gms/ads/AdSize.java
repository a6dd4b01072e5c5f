// Stand-in for Mobile Ads' ad size: the one size the banners use.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
