package com.fendarel.admin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.ads.InterstitialAdController;
import app.ads.InterstitialAdLoader;
import app.ads.InterstitialAdManager;
import app.core.util.AppOpenAdManager;

import com.google.android.gms.ads.StandInAd;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Each test starts with no ad loaded and the ad stand-in answering "no fill". Frames, and so
 * animations, run only as the looper's clock moves.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Before
    public void reset() {
        ShadowChoreographer.setPaused(true);
        StandInAd.fill = false;
        InterstitialAdManager.instance = null;
        InterstitialAdLoader.instance = null;
        InterstitialAdController.instance = null;
        AppOpenAdManager.instance = null;
    }

    /**
     * Runs what is due now, then moves the clock in frame-sized steps, so that animations run as
     * they would on a device.
     */
    static void idle(long millis) {
        ShadowLooper.idleMainLooper();
        for (long step; millis > 0; millis -= step) {
            step = Math.min(millis, 16);
            ShadowLooper.idleMainLooper(step, TimeUnit.MILLISECONDS);
        }
    }

    static String nextScreen(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * Loads an app-open ad with the stand-in filling, then goes back to "no fill".
     */
    static void preloadAppOpenAd() {
        StandInAd.fill = true;
        AppOpenAdManager.getInstance().loadAd();
        idle(20);
        StandInAd.fill = false;
    }
}
