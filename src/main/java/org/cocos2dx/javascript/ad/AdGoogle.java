/*
 * Drives AdMob interstitial, rewarded video and banner ads behind AdBase. initSDK must run first:
 * it reads the application id from manifest meta-data, then creates all three ad objects and
 * starts loading them. Every show or hide method returns early while its object is still null.
 * Show and visibility work is posted to the AppActivity UI thread. Failed loads reschedule on the
 * main looper and closed ads start the next load, so an ad tends to be ready between uses, and
 * reward state lives in isReward between onRewarded and the close callback.
 */
package org.cocos2dx.javascript.ad;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.casualgame.idlecar.merge.transform.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.SDKWrapper;

public class AdGoogle implements RewardedVideoAdListener, AdBase {
    public static final String UNIT_ID_INTERSTITIAL_TEST = "ca-app-pub-3940256099942544/1033173712";
    public static final String UNIT_ID_VIDEO_TEST = "ca-app-pub-3940256099942544/5224354917";
    public static final String UNIT_ID_BANNER_TEST = "ca-app-pub-3940256099942544/6300978111";

    public static final String UNIT_ID_INTERSTITIAL = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
    public static final String UNIT_ID_VIDEO = "YOUR_ADMOB_VIDEO_UNIT_ID";
    public static final String UNIT_ID_BANNER = "YOUR_ADMOB_BANNER_UNIT_ID";

    private RewardedVideoAd rewardedVideoAd;
    /**
     * True only after onRewarded fires for the current show; showVideo clears it before showing,
     * and onRewardedVideoAdClosed reports it and then clears it.
     */
    private boolean isReward;
    private AdView bannerView;
    private InterstitialAd interstitialAd;
    /**
     * Seconds to wait before the next banner reload after a failure; it starts at 3 and grows by 3
     * per failure, so retries wait 3 s, 6 s, 9 s and so on, and nothing in this class lowers it
     * again.
     */
    private int bannerRetryTime = 3;
    /**
     * The same growing delay for interstitial reloads, read and raised by the interstitial failure
     * listener.
     */
    private int interstitialRetryTime = 3;


    /**
     * These unit id lookups feed initSDK and the load helpers; they return the non-test constants,
     * not the *_TEST ones.
     */
    public static String getBannerId() {
        return UNIT_ID_BANNER;
    }

    public static String getInterstitialId() {
        return UNIT_ID_INTERSTITIAL;
    }

    public static String getRewardVideoId() {
        return UNIT_ID_VIDEO;
    }

    @Override
    public void initSDK() {

        // The wrapper's context is cast to Activity, so initSDK needs that context to be the game
        // activity; addContentView below depends on it.
        Context context = SDKWrapper.getInstance().getContext();
        Activity activity = (Activity) context;

        //读取 manifest meta-data 中 com.google.android.gms.ads.APPLICATION_ID 的值来初始化 AdMob
        try {
            // GET_META_DATA is needed for metaData to be filled. Any exception in this block
            // returns before any ad object is created, so rewardedVideoAd, interstitialAd and
            // bannerView stay null and the show and hide methods only log and return.
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String appId = applicationInfo.metaData.getString("com.google.android.gms.ads.APPLICATION_ID");
            MobileAds.initialize(SDKWrapper.getInstance().getContext(), appId);
            Log.d("jswrapper", "google appId : " + appId);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(getInterstitialId());
        // The first interstitial load starts here; later loads come from loadInterstitial after a
        // close, after a failed load, or when a show finds nothing loaded.
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d("jswrapper", "插屏加载完成");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.e("jswrapper", "插屏加载失败 code: " + errorCode);
                // Retries on the main looper after interstitialRetryTime seconds, then lengthens
                // the next wait; the first failure waits 3 s, the second 6 s.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadInterstitial();
                    }
                }, interstitialRetryTime * 1000);
                interstitialRetryTime += 3;
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
                // Starts loading the next interstitial as soon as one is dismissed, so a later
                // showInterstitial can find one loaded.
                loadInterstitial();
            }
        });

        // This class is the rewarded video listener, so the onRewarded* callbacks below drive
        // loading retries and reward reporting.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(context);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadRewardedVideoAd();

        // SMART_BANNER sizes the banner to the screen width; the banner goes into the inflated
        // layout's ad_container aligned to its bottom, and that layout is added on top of the
        // activity content.
        bannerView = new AdView(activity);
        bannerView.setAdSize(AdSize.SMART_BANNER);
        bannerView.setAdUnitId(getBannerId());

        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        LayoutInflater inflater = LayoutInflater.from(activity);

        ViewGroup bannerLayout = (ViewGroup)inflater.inflate(R.layout.banner, null);

        RelativeLayout adContainer = bannerLayout.findViewById(R.id.ad_container);
        adContainer.addView(bannerView, adParams);

        activity.addContentView(bannerLayout,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 隐藏banner，仅提前加载
        hideBannerAd();
        bannerView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d("jswrapper", "banner广告加载完成");
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.e("jswrapper", "banner加载失败 code: " + errorCode);

                // The retry is posted on the main looper and re-checks bannerView before loading;
                // its delay grows by 3 s per failure, like the interstitial one.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (bannerView != null) {
                            Log.e("jswrapper", "banner retry");
                            AdRequest request = new AdRequest.Builder().build();
                            bannerView.loadAd(request);
                        }
                    }
                }, bannerRetryTime * 1000);
                bannerRetryTime += 3;
            }
        });

        // The initial banner load runs while the banner is being hidden, so showBannerAd only has
        // to make it visible.
        AdRequest request = new AdRequest.Builder().build();
        bannerView.loadAd(request);
    }

    /**
     * Does nothing until initSDK has created the interstitial.
     */
    private void loadInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    private void loadRewardedVideoAd() {
        if (rewardedVideoAd != null) {
            rewardedVideoAd.loadAd(getRewardVideoId(), new AdRequest.Builder().build());
        }
    }

    @Override
    public void showBannerAd() {

        if (bannerView == null) {
            Log.e("ADERROR", "showBannerAd()=> banner实例未创建");
            return;
        }

        ((AppActivity)SDKWrapper.getInstance().getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                bannerView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void hideBannerAd() {

        if (bannerView == null) {
            Log.e("ADERROR", "hideBannerAd()=> banner实例未创建");
            return;
        }

        ((AppActivity)SDKWrapper.getInstance().getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                bannerView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void showVideo(final int placementTag) {

        if (rewardedVideoAd == null) {
            Log.e("ADERROR", "激励视频实例未创建");
            return;
        }

        ((AppActivity)SDKWrapper.getInstance().getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Clears isReward before showing so that a reward from an earlier show is not
                // reported again; when nothing is loaded, the request goes to
                // AdManager.tryNextVideoSource with the same tag instead of waiting.
                if (rewardedVideoAd.isLoaded()) {
                    isReward = false;
                    rewardedVideoAd.show();
                } else {
                    AdManager.tryNextVideoSource(placementTag);
                }
            }
        });
    }

    @Override
    public void showInterstitial(int placementTag) {

        if (interstitialAd == null) {
            Log.e("ADERROR", "插屏实例未创建");
            return;
        }

        ((AppActivity)SDKWrapper.getInstance().getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // When no interstitial is ready, this call shows nothing and starts a load, so the
                // ad can show on a later call.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    loadInterstitial();
                }
            }
        });
    }

    @Override
    public void onVideoClose(boolean reward, boolean error) {
        // Reports straight to AdManager; reward and error come from the rewarded video callbacks
        // below.
        AdManager.onVideoClose(reward, error);
    }

    /**
     * 激励视频
     * */
    @Override
    public void onRewardedVideoAdLoaded() {
        Log.d("jswrapper", "激励加载完成");
    }

    //加载错误3秒后重新加载
    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        Log.d("jswrapper", "激励视频加载失败: " + errorCode);
        // Unlike the banner and interstitial retries, this delay is fixed at 3000 ms and does not
        // grow.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadRewardedVideoAd();
            }
        }, 3000);
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoCompleted() {
        Log.d("wrapper", "onRewardedVideoCompleted");
    }

    @Override
    public void onRewardedVideoStarted() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
        Log.d("jswrapper", "onRewardedVideoAdClosed");
        // The next video starts loading before the result is reported. isReward is true only if
        // onRewarded came before this close, and error is always false here; the flag is then
        // cleared for the next show.
        loadRewardedVideoAd();
        onVideoClose(isReward, false);
        isReward = false;
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        Log.d("jswrapper", "onRewarded: " + rewardItem.toString());
        // Only marks the reward; reporting waits for onRewardedVideoAdClosed, so AdManager gets
        // one result per show.
        isReward = true;
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        Log.d("jswrapper", "onRewardedVideoAdLeftApplication");
    }

    @Override
    public void onAdPause(Context context) {
        // The lifecycle hooks only forward to the rewarded video object; the banner and
        // interstitial get no pause, resume or destroy calls here.
        if (rewardedVideoAd != null) {
            rewardedVideoAd.pause(context);
        }
    }

    @Override
    public void onAdResume(Context context) {
        if (rewardedVideoAd != null) {
            rewardedVideoAd.resume(context);
        }
    }

    @Override
    public void onAdDestroy(Context context) {
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy(context);
        }
    }
}
