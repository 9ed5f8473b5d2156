/*
 * Implements AdBase for rewarded video only, through UnityAds; the banner, interstitial and
 * lifecycle methods are empty. showVideo records the tag, then on the UI thread shows the ad with
 * AdManager's English placement name, or with no name when that is null. When UnityAds is not
 * ready, it hands the tag to AdManager.tryNextVideoSource. This class is the UnityAds listener, so
 * onUnityAdsFinish turns the finish state into the reported result.
 */
package org.cocos2dx.javascript.ad;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.SDKWrapper;

public class AdUnity implements IUnityAdsListener, AdBase  {
    public static final String UNITY_ADS_GAME_ID = "YOUR_UNITY_GAME_ID";
    public static final String UNITY_ADS_UPID = "YOUR_UNITY_ADS_UPID";
    /**
     * Tag of the latest showVideo call, -1 before any. onUnityAdsFinish reads it later.
     */
    private int currentTag = -1;
    @Override
    public void initSDK() {
        // The last argument, false, turns test mode off.
        UnityAds.initialize((Activity) SDKWrapper.getInstance().getContext(), UNITY_ADS_GAME_ID, this, false);
    }

    @Override
    public void showBannerAd() {
    }

    @Override
    public void hideBannerAd() {
    }

    @Override
    public void showVideo(final int placementTag) {
        // Stored before the posted show runs, so onUnityAdsFinish can pass the same tag on; a
        // second call before the first finishes overwrites it.
        currentTag = placementTag;
        ((AppActivity)SDKWrapper.getInstance().getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (UnityAds.isReady()) {
                    String placementName = AdManager.getPlacementNameEN(placementTag);
                    if (placementName == null) {
                        UnityAds.show((Activity) SDKWrapper.getInstance().getContext());
                    }
                    else {
                        UnityAds.show((Activity) SDKWrapper.getInstance().getContext(), placementName);
                    }
                } else {
                    AdManager.tryNextVideoSource(placementTag);
                }
            }
        });
    }

    @Override
    public void showInterstitial(int placementTag) {
    }

    @Override
    public void onVideoClose(boolean reward, boolean error) {
        AdManager.onVideoClose(reward, error);
    }

    @Override
    public void onAdPause(Context context) {
    }

    @Override
    public void onAdResume(Context context) {
    }

    @Override
    public void onAdDestroy(Context context) {
    }

    //UnityAdsListener

    @Override
    public void onUnityAdsReady(String placementId) {
        Log.d("jswrapper", "onUnityAdsReady");
    }

    @Override
    public void onUnityAdsStart(String placementId) {
        Log.d("jswrapper", "onUnityAdsStart");
    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {

        Log.d("jswrapper", "onUnityAdsFinish placementId: " + placementId + " ,finishState: " + finishState.name());
        // ERROR reports no close; the tag goes to tryNextVideoSource so another source can serve
        // it. Otherwise COMPLETED reports a reward and any other state reports none, both with
        // error false.
        boolean error = finishState == UnityAds.FinishState.ERROR;
        if (error) {
            AdManager.tryNextVideoSource(currentTag);
            return;
        }
        onVideoClose(finishState == UnityAds.FinishState.COMPLETED, error);
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {
        // Errors are only logged here; neither a close nor a fallback is reported from this
        // callback.
        Log.d("jswrapper", "unity 激励视频加载失败: " + unityAdsError.name() + " , " + message);
    }
}
