package org.cocos2dx.javascript.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.casualgame.idlecar.merge.transform.R;
import com.ironsource.c.e.l;
import com.ironsource.c.f.t;
import com.ironsource.c.x;
import com.unity3d.ads.UnityAds;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

/** The ad jobs, driven as the game's script and Android drive them once AppActivity has started. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    /**
     * The line that onVideoClose(true, false) hands to the bridge for a watched video.
     */
    private static final String REWARDED = "window.onVideoClose(true, false)";
    private ActivityController<AppActivity> controller;

    @Before
    public void start() {
        // setup runs the activity through onResume, and the loads the back ends posted while
        // starting have filled before each test body runs.
        controller = Robolectric.buildActivity(AppActivity.class).setup();
    }

    /**
     * Static so that AnalyseManagerTest can read the UMGameAgent lines through it too.
     */
    public static List<String> log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    private View banner() {
        return ((ViewGroup) controller.get().findViewById(R.id.ad_container)).getChildAt(0);
    }

    @Test
    public void startInitialisesEveryBackEndWithTheBannerHidden() {
        List<String> log = log("jswrapper");
        assertTrue(log.contains("google appId : YOUR_ADMOB_APP_ID"));
        assertTrue(log.contains("激励加载完成"));
        assertTrue(log.contains("onUnityAdsReady"));
        assertTrue(log.contains("onRewardedVideoAvailabilityChanged available: true"));
        assertEquals(View.GONE, banner().getVisibility());
    }

    @Test
    public void watchedVideoRewardsTheGame() {
        AdManager.showVideo(0);
        // AdGoogle is asked first and has a video loaded, so the chain stops there with a single
        // rewarded close.
        assertEquals(List.of(REWARDED), log("evalString"));
    }

    @Test
    public void loadedInterstitialIsShown() {
        AdManager.showInterstitial(0);
        assertTrue(log("AdMob").contains("interstitial shown"));
    }

    @Test
    public void bannerShowsAndHides() {
        AdManager.showBannerAd();
        assertEquals(View.VISIBLE, banner().getVisibility());
        AdManager.hideBannerAd();
        assertEquals(View.GONE, banner().getVisibility());
        AdManager.ads[2].showBannerAd();
        assertTrue(log("ironSource").contains("banner loaded"));
    }

    @Test
    public void lifecycleReachesTheBackEnds() {
        ShadowLog.clear();
        controller.pause().resume().destroy();
        assertEquals(List.of("rewarded video paused", "rewarded video resumed", "rewarded video destroyed"),
                log("AdMob"));
        assertEquals(List.of("paused", "resumed"), log("ironSource"));
    }

    @Test
    public void sourceWithNothingReadyHandsTheSameTagOn() {
        // Each source's next video loads only on the main looper's next turn, which never comes here.
        for (int i = 0; i < 4; i++) {
            // The first call uses Google's video, the second falls to Unity, the third to
            // ironSource, and the fourth finds all three empty and closes with an error.
            AdManager.showVideo(0);
        }
        assertEquals(List.of(REWARDED, REWARDED, REWARDED, "window.onVideoClose(false, true)"), log("evalString"));
        List<String> log = log("jswrapper");
        assertTrue(log.contains("onUnityAdsFinish placementId: " + AdUnity.UNITY_ADS_UPID + " ,finishState: COMPLETED"));
        assertTrue(log.contains("placeName: DefaultRewardedVideo"));
        assertTrue(log.contains("onRewardedVideoAdShowFailed: No rewarded video to show"));
    }

    @Test
    public void unityErrorHandsOnAndSkipReportsNeither() {
        AdManager.showVideo(0);
        AdManager.showVideo(0);
        AdUnity unity = (AdUnity) AdManager.ads[1];
        // videoSource still points at Unity from the second show, so this ERROR hands on to
        // ironSource, which rewards; the SKIPPED finish after it closes with neither reward nor
        // error.
        unity.onUnityAdsFinish(AdUnity.UNITY_ADS_UPID, UnityAds.FinishState.ERROR);
        assertTrue(log("jswrapper").contains("onRewardedVideoAdRewarded"));
        unity.onUnityAdsFinish(AdUnity.UNITY_ADS_UPID, UnityAds.FinishState.SKIPPED);
        assertEquals(List.of(REWARDED, REWARDED, REWARDED, "window.onVideoClose(false, false)"), log("evalString"));
    }

    @Test
    public void rewardDoesNotCarryOverToTheNextClose() {
        AdManager.showVideo(0);
        ((AdGoogle) AdManager.ads[0]).onRewardedVideoAdClosed();
        // The first video's reward is cleared by its close, so a second close reports false.
        assertEquals(List.of(REWARDED, "window.onVideoClose(false, false)"), log("evalString"));
    }

    @Test
    public void ironSourceRewardAfterItsCloseStillCounts() throws Exception {
        Field field = x.class.getDeclaredField("videoListener");
        field.setAccessible(true);
        t listener = (t) field.get(null);
        listener.i();
        listener.a(new l("Virtual Item", 1));
        // Idling runs whatever the listener posted to the main looper before the result is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(REWARDED), log("evalString"));
    }

    @Test
    public void tagWithoutPlacementGivesNull() {
        // Tag 1 lies past the one-entry table and -1 lies below it, so both bounds give null.
        assertNull(AdManager.getPlacementName(1));
        assertNull(AdManager.getPlacementNameEN(-1));
    }

    @Test
    public void unbuiltAdGoogleShowCallsReturn() {
        AdGoogle google = new AdGoogle();
        google.showVideo(0);
        google.showInterstitial(0);
        google.showBannerAd();
        google.hideBannerAd();
        // initSDK never ran on this AdGoogle, so each of the four calls logs once under ADERROR
        // and returns without throwing.
        assertEquals(4, log("ADERROR").size());
    }
}
