// Stand-in for the AdMob SDK (no registry here serves it): every load fills on the main looper's
// next turn; show plays a blank video to its end (opened, started, completed, rewarded, closed),
// and the video is then used up.
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            listener.onRewardedVideoAdLoaded();
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            Log.w("AdMob", "rewarded video not loaded");
            return;
        }
        loaded = false;
        listener.onRewardedVideoAdOpened();
        listener.onRewardedVideoStarted();
        listener.onRewardedVideoCompleted();
        listener.onRewarded(new RewardItem("coins", 1));
        listener.onRewardedVideoAdClosed();
    }

    public void pause(Context context) {
        Log.i("AdMob", "rewarded video paused");
    }

    public void resume(Context context) {
        Log.i("AdMob", "rewarded video resumed");
    }

    public void destroy(Context context) {
        loaded = false;
        Log.i("AdMob", "rewarded video destroyed");
    }
}
