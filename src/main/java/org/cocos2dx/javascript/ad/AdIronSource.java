/*
 * Implements AdBase on top of the x, y, t and k types. initSDK passes the activity, the app key
 * and three x.a_2 values to x.a, adds a y view at the bottom of the activity content as
 * bannerView, and registers two listeners whose log text names video and interstitial events. The
 * video listener turns reward and close callbacks into one AdManager.onVideoClose call per show,
 * and the interstitial listener calls x.b again after a failure or from e(). Show calls look up a
 * placement name from AdManager and pick the named or unnamed overload.
 */
package org.cocos2dx.javascript.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ironsource.c.d.b_2;
import com.ironsource.c.e.l;
import com.ironsource.c.f.k;
import com.ironsource.c.f.t;
import com.ironsource.c.x;
import com.ironsource.c.y;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.SDKWrapper;

/**
 * isReward is cleared by showVideo, set by the a(l) callback, then reported and cleared by i(),
 * which waits for the main thread's queue when a(l) has not come yet.
 */
public class AdIronSource implements AdBase {
    public static final String IRONSOURCE_APPKEY = "YOUR_IRONSOURCE_APP_KEY";
    /**
     * Added to the activity in initSDK; only its visibility is toggled here, and showBannerAd also
     * passes it to x.a.
     */
    private y bannerView;
    private boolean isReward;

    @Override
    public void initSDK() {
        Activity activity = (Activity) SDKWrapper.getInstance().getContext();
        // The activity cast means initSDK needs the wrapper context to be an Activity.
        x.a(activity, IRONSOURCE_APPKEY, x.a_2.INTERSTITIAL, x.a_2.REWARDED_VIDEO, x.a_2.BANNER);
        bannerView = new y(activity);
        // Bottom gravity with full-width FrameLayout.LayoutParams pins the view to the screen
        // bottom, and it starts visible because nothing hides it here.
        activity.addContentView(bannerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        x.a(new t() {
            @Override
            public void h() {
                Log.d("jswrapper", "onRewardedVideoAdOpened");
            }

            @Override
            public void i() {
                Log.d("jswrapper", "onRewardedVideoAdClosed");
                // Reports the flag set by a(l), then clears it. a(l) may come after this callback,
                // so while it has not, the report waits until the main thread has run what is queued.
                Runnable report = new Runnable() {
                    @Override
                    public void run() {
                        onVideoClose(isReward, false);
                        isReward = false;
                    }
                };
                if (isReward) {
                    report.run();
                } else {
                    new Handler(Looper.getMainLooper()).post(report);
                }
            }

            @Override
            public void b(boolean available) {
                Log.d("jswrapper", "onRewardedVideoAvailabilityChanged available: " + available);
            }

            @Override
            public void j() {
                Log.d("jswrapper", "onRewardedVideoAdStarted");
            }

            @Override
            public void k() {
                Log.d("jswrapper", "onRewardedVideoAdEnded");
            }

            @Override
            public void a(l placement) {
                Log.d("jswrapper", "onRewardedVideoAdRewarded");
                Log.d("jswrapper", "rewardName: " + placement.d() + " ,rewardAmount: " + placement.e());
                isReward = true;
            }

            @Override
            public void b(l placement) {
            }

            @Override
            public void e(b_2 error) {
                Log.d("jswrapper", "onRewardedVideoAdShowFailed: " + error.b());
                // A failed show reports no reward with error true and leaves isReward unchanged;
                // the next showVideo clears it.
                onVideoClose(false, true);
            }
        });

        x.a(new k() {
            @Override
            public void c() {
            }

            @Override
            public void c(b_2 error) {
                Log.d("jswrapper", "onInterstitialAdLoadFailed: " + error.b());

                // After an interstitial failure, x.b is posted to run on the main looper after a
                // fixed 3 s; this delay does not grow between failures.
                try {
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            x.b();
                        }
                    }, 3000);
                }
                catch (Exception e) {

                }
            }

            @Override
            public void d() {
            }

            @Override
            public void d(b_2 error) {
            }

            @Override
            public void e() {
                // e() also calls x.b, the same call made after a failure and at the end of
                // initSDK.
                x.b();
            }

            @Override
            public void f() {
            }

            @Override
            public void g() {
            }
        });
        x.b();
    }

    @Override
    public void showBannerAd() {
        ((AppActivity)SDKWrapper.getInstance().getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (bannerView != null) {
                    bannerView.setVisibility(View.VISIBLE);
                }
            }
        });
        // x.a(bannerView) runs at once on the calling thread, while the visibility change is
        // posted to the UI thread and may land after it.
        x.a(bannerView);
    }

    @Override
    public void hideBannerAd() {
        ((AppActivity)SDKWrapper.getInstance().getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (bannerView != null) {
                    bannerView.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void showVideo(int placementTag) {
        String placementName = AdManager.getPlacementName(placementTag);
        Log.d("jswrapper", "placeName: " + placementName);
        // A null name from AdManager falls back to the call without a placement.
        isReward = false;
        if (placementName == null) {
            x.a();
        }
        else {
            x.a(placementName);
        }
    }

    @Override
    public void showInterstitial(int placementTag) {
        // When x.d() is false, nothing is shown for this call; x.b runs after 3 s instead, so a
        // later call may succeed.
        if (x.d()) {
            String placementName = AdManager.getPlacementName(placementTag);
            Log.d("jswrapper", "interstitial placeName: " + placementName);

            // Unlike showVideo, this uses x.c for the unnamed case and x.b(String) for the named
            // one.
            if (placementName == null) {
                x.c();
            }
            else{
                x.b(placementName);
            }
        }
        else {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    x.b();
                }
            }, 3000);
        }
    }

    @Override
    public void onVideoClose(boolean reward, boolean error) {
        AdManager.onVideoClose(reward, error);
    }

    @Override
    public void onAdPause(Context context) {
        // Pause and resume cast the context to Activity for x.b and x.a; onAdDestroy does nothing.
        x.b((Activity) context);
    }

    @Override
    public void onAdResume(Context context) {
        x.a((Activity) context);
    }

    @Override
    public void onAdDestroy(Context context) {
    }
}
