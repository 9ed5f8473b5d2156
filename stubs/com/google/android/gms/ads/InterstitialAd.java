// Stand-in for the AdMob SDK (no registry here serves it): every load fills on the main looper's
// next turn; show plays a blank ad that opens and closes, and the ad is then used up.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
    private AdListener adListener = new AdListener() {
    };
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            adListener.onAdLoaded();
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            Log.w("AdMob", "interstitial not loaded");
            return;
        }
        loaded = false;
        Log.i("AdMob", "interstitial shown");
        adListener.onAdOpened();
        adListener.onAdClosed();
    }
}
