/*
 * Contract each ad class here implements: SDK setup, banner show and hide, video and interstitial
 * display by placement tag, close reporting, and pause, resume and destroy hooks that take a
 * Context.
 */
package org.cocos2dx.javascript.ad;

import android.content.Context;

public interface AdBase {
    void initSDK();
    void showBannerAd();
    void hideBannerAd();
    void showVideo(int placementTag);
    void showInterstitial(int placementTag);
    void onVideoClose(boolean reward, boolean error);
    void onAdPause(Context context);
    void onAdResume(Context context);
    void onAdDestroy(Context context);
}
