package org.cocos2dx.javascript.ad;

import android.content.Context;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * Static entry of the game's script into the ad back ends. Rewarded video goes to the sources in
 * the order of ads, each handing on through tryNextVideoSource when it has nothing ready;
 * interstitial and banner go to AdGoogle.
 */
public class AdManager {
    /** ironSource placement names, indexed by tag. */
    private static final String[] PLACEMENT_NAMES = {"DefaultRewardedVideo"};
    /** Unity Ads placement ids, indexed by tag. */
    private static final String[] PLACEMENT_NAMES_EN = {AdUnity.UNITY_ADS_UPID};

    private static AdGoogle adGoogle;
    /** The video sources in the order they are asked; ironSource last, as it never hands on. */
    static AdBase[] ads = {};
    /** Index in ads of the source asked last. */
    private static int videoSource;

    public static void initSDK() {
        adGoogle = new AdGoogle();
        ads = new AdBase[] {adGoogle, new AdUnity(), new AdIronSource()};
        for (AdBase ad : ads) {
            ad.initSDK();
        }
    }

    public static void showVideo(int tag) {
        videoSource = -1;
        tryNextVideoSource(tag);
    }

    public static void tryNextVideoSource(int tag) {
        videoSource++;
        if (videoSource < ads.length) {
            ads[videoSource].showVideo(tag);
        } else {
            onVideoClose(false, true);
        }
    }

    /** Hands the result of a rewarded video to the game's script. */
    public static void onVideoClose(boolean reward, boolean error) {
        Cocos2dxJavascriptJavaBridge.evalString("window.onVideoClose(" + reward + ", " + error + ")");
    }

    public static String getPlacementName(int tag) {
        return placementName(PLACEMENT_NAMES, tag);
    }

    public static String getPlacementNameEN(int tag) {
        return placementName(PLACEMENT_NAMES_EN, tag);
    }

    private static String placementName(String[] names, int tag) {
        return tag >= 0 && tag < names.length ? names[tag] : null;
    }

    public static void showInterstitial(int tag) {
        adGoogle.showInterstitial(tag);
    }

    public static void showBannerAd() {
        adGoogle.showBannerAd();
    }

    public static void hideBannerAd() {
        adGoogle.hideBannerAd();
    }

    public static void onAdPause(Context context) {
        for (AdBase ad : ads) {
            ad.onAdPause(context);
        }
    }

    public static void onAdResume(Context context) {
        for (AdBase ad : ads) {
            ad.onAdResume(context);
        }
    }

    public static void onAdDestroy(Context context) {
        for (AdBase ad : ads) {
            ad.onAdDestroy(context);
        }
    }
}
