// Stand-in for Mobile Ads' interstitial ad. No ad server fills a request: it stays unloaded
// until a test fills it, and showing a loaded ad uses it up.
package com.google.android.gms.ads;

import android.content.Context;

public class k {
    private boolean requested;
    private boolean loaded;

    public k(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
    }

    /** Requests an ad. */
    public synchronized void a(AdRequest request) {
        requested = true;
    }

    /** Whether an ad is loaded. */
    public synchronized boolean a() {
        return loaded;
    }

    /** Shows the loaded ad, which uses it up. */
    public synchronized void b() {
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
