// Stand-in for Mobile Ads' interstitial ad. No ad server fills a request: it stays unloaded
// until a test fills it, and showing a loaded ad uses it up.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private boolean requested;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** Requests an ad. */
    public synchronized void loadAd(AdRequest request) {
        requested = true;
    }

    public synchronized boolean isLoaded() {
        return loaded;
    }

    /** Shows the loaded ad, which uses it up. */
    public synchronized void show() {
        loaded = false;
    }

    /** Test hook: fills a requested ad, which makes it loaded. */
    public synchronized void fill() {
        if (requested) {
            requested = false;
            loaded = true;
        }
    }
}
