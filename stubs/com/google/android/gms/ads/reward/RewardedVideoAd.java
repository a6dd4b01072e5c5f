// Stand-in for Mobile Ads' rewarded video ad. No ad server fills a request: it stays unloaded
// until a test fills it with a reward. Showing a loaded ad plays it through, gives its reward
// and uses it up; the listener hears of it on the main thread.
package com.google.android.gms.ads.reward;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public final class RewardedVideoAd {
    private RewardedVideoAdListener listener;
    private boolean requested;
    private RewardItem loadedReward;

    public synchronized void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public synchronized void loadAd(String adUnitId, AdRequest request) {
        requested = true;
    }

    public synchronized boolean isLoaded() {
        return loadedReward != null;
    }

    public synchronized void show() {
        if (loadedReward == null) {
            return;
        }
        RewardItem reward = loadedReward;
        loadedReward = null;
        RewardedVideoAdListener current = listener;
        if (current != null) {
            // The four callbacks run back to back in one task, whereas a real ad plays between
            // start and reward.
            new Handler(Looper.getMainLooper()).post(() -> {
                current.onRewardedVideoAdOpened();
                current.onRewardedVideoStarted();
                current.onRewarded(reward);
                current.onRewardedVideoAdClosed();
            });
        }
    }

    /** Test hook: fills a requested ad with the reward, which makes it loaded. */
    public synchronized void fill(RewardItem reward) {
        if (!requested) {
            return;
        }
        requested = false;
        loadedReward = reward;
        RewardedVideoAdListener current = listener;
        if (current != null) {
            new Handler(Looper.getMainLooper()).post(current::onRewardedVideoAdLoaded);
        }
    }
}
