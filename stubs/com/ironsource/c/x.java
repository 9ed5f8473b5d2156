// Stand-in for the ironSource SDK (no registry here serves it), under the SDK's short names: its
// start, loads and shows. Once started it loads a rewarded video by itself, and again after each
// show; loads fill on the main looper's next turn. A show plays a blank ad to its end; with
// nothing loaded it fails through the listener's show-failed callback.
package com.ironsource.c;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ironsource.c.d.b_2;
import com.ironsource.c.e.l;
import com.ironsource.c.f.k;
import com.ironsource.c.f.t;

import java.util.Arrays;

public class x {
    private static final String TAG = "ironSource";
    private static t videoListener;
    private static k interstitialListener;
    private static boolean videoAvailable;
    private static boolean interstitialReady;

    /** Ad units. */
    public enum a_2 {
        INTERSTITIAL,
        REWARDED_VIDEO,
        BANNER
    }

    /** Starts the SDK for the given ad units. */
    public static void a(Activity activity, String appKey, a_2... adUnits) {
        Log.i(TAG, "initialised, app key " + appKey);
        if (Arrays.asList(adUnits).contains(a_2.REWARDED_VIDEO)) {
            loadVideo();
        }
    }

    /** Sets the rewarded video listener. */
    public static void a(t listener) {
        videoListener = listener;
    }

    /** Sets the interstitial listener. */
    public static void a(k listener) {
        interstitialListener = listener;
    }

    /** Loads an interstitial. */
    public static void b() {
        new Handler(Looper.getMainLooper()).post(() -> {
            interstitialReady = true;
            interstitialListener.c();
        });
    }

    /** Whether an interstitial is ready. */
    public static boolean d() {
        return interstitialReady;
    }

    /** Shows the interstitial at the default placement. */
    public static void c() {
        b((String) null);
    }

    /** Shows the interstitial at a placement. */
    public static void b(String placementName) {
        if (!interstitialReady) {
            interstitialListener.d(new b_2("No interstitial to show"));
            return;
        }
        interstitialReady = false;
        interstitialListener.d();
        interstitialListener.f();
        interstitialListener.e();
    }

    /** Shows the rewarded video at the default placement. */
    public static void a() {
        a((String) null);
    }

    /** Shows the rewarded video at a placement. */
    public static void a(String placementName) {
        if (!videoAvailable) {
            videoListener.e(new b_2("No rewarded video to show"));
            return;
        }
        videoAvailable = false;
        videoListener.b(false);
        videoListener.h();
        videoListener.j();
        videoListener.k();
        videoListener.a(new l("Virtual Item", 1));
        videoListener.i();
        loadVideo();
    }

    /** Loads a banner into the layout. */
    public static void a(y banner) {
        Log.i(TAG, banner == null ? "banner not loaded: no layout" : "banner loaded");
    }

    /** The activity pauses. */
    public static void b(Activity activity) {
        Log.i(TAG, "paused");
    }

    /** The activity resumes. */
    public static void a(Activity activity) {
        Log.i(TAG, "resumed");
    }

    private static void loadVideo() {
        new Handler(Looper.getMainLooper()).post(() -> {
            videoAvailable = true;
            videoListener.b(true);
        });
    }
}
