/*
 * Drives each of the four ad singletons through three rounds, toggling StandInAd.fill between
 * them: a load that gets no fill, a filled load shown over a live activity, and a filled load
 * shown over an activity already finished. Every callback appends a tag to the shared calls list,
 * so each final assertEquals checks both which callbacks fired and the order they fired in.
 * AppTestBase clears the singletons and turns fill off before every test, so each test begins with
 * a new, empty instance.
 */
package com.fendarel.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.ads.InterstitialAdController;
import app.ads.InterstitialAdLoader;
import app.ads.InterstitialAdManager;
import app.core.util.AppOpenAdManager;

import com.fendarel.admin.mvp.activity.HelpActivity;
import com.google.android.gms.ads.StandInAd;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * The listener contracts of the ad classes. A show over a finishing activity fails.
 */
public class AdsTest extends AppTestBase {

    /**
     * Callback tags in firing order; JUnit builds a new test instance per method, so each test
     * starts with an empty list.
     */
    final List<String> calls = new ArrayList<>();

    /**
     * Builds HelpActivity through create, start and resume, returning a new resumed instance on
     * every call for the ad classes to show over.
     */
    static Activity screen() {
        return Robolectric.buildActivity(HelpActivity.class).setup().get();
    }

    @Test
    public void interstitialAdManagerCompletesOnlyOnLoadFailureAndAlwaysEndsAShow() {
        InterstitialAdManager manager = InterstitialAdManager.getInstance();
        manager.load(() -> calls.add("complete"));
        // Runs the main looper so that a load outcome posted to it is delivered before calls is
        // checked.
        idle(20);
        assertEquals(List.of("complete"), calls);
        // With nothing loaded, show ends at once and synchronously: the listener has already run
        // when the next line checks the list, with no idle in between.
        manager.show(screen(), () -> calls.add("no ad"));
        assertEquals(List.of("complete", "no ad"), calls);

        StandInAd.fill = true;
        // This load fills, so its completion listener never runs, and the final list holds only
        // one "complete".
        manager.load(() -> calls.add("complete"));
        idle(20);
        assertTrue(manager.isLoaded());
        // Showing consumes the ad: isLoaded is false as soon as show returns.
        manager.show(screen(), () -> calls.add("dismissed"));
        assertFalse(manager.isLoaded());

        // A null completion listener is accepted; a filled load does not call it anyway.
        manager.load(null);
        idle(20);
        Activity finishing = screen();
        // Finishing the activity before show makes the show fail, yet the callback still runs and
        // the ad is still dropped.
        finishing.finish();
        manager.show(finishing, () -> calls.add("failed"));
        assertFalse(manager.isLoaded());
        assertEquals(List.of("complete", "no ad", "dismissed", "failed"), calls);
    }

    @Test
    public void interstitialAdLoaderTellsNoOneOfAFailedLoadAndEndsEveryShow() {
        InterstitialAdLoader loader = InterstitialAdLoader.getInstance();
        // loadSafely takes no listener, so a failed load leaves nothing in calls and only isLoaded
        // tells the outcome.
        loader.loadSafely();
        idle(20);
        assertFalse(loader.isLoaded());
        // This "no ad" tag is checked only in the final list.
        loader.show(screen(), () -> calls.add("no ad"));

        StandInAd.fill = true;
        loader.loadSafely();
        idle(20);
        loader.show(screen(), () -> calls.add("dismissed"));
        assertFalse(loader.isLoaded());

        loader.loadSafely();
        idle(20);
        Activity finishing = screen();
        finishing.finish();
        loader.show(finishing, () -> calls.add("failed"));
        assertFalse(loader.isLoaded());
        assertEquals(List.of("no ad", "dismissed", "failed"), calls);
    }

    @Test
    public void interstitialAdControllerReportsEachLoadAndShowOutcome() {
        InterstitialAdController controller = InterstitialAdController.getInstance();
        // The controller reports loads through the same listener as shows, and its show takes no
        // callback, so every outcome lands in these four methods.
        InterstitialAdController.AdEventListener listener = new InterstitialAdController.AdEventListener() {
            public void onAdClosed() { calls.add("closed"); }
            public void onAdLoaded() { calls.add("loaded"); }
            public void onAdLoadFailed() { calls.add("load failed"); }
            public void onAdShowFailed() { calls.add("show failed"); }
        };
        controller.load(listener);
        idle(20);
        // With no fill, show reports nothing: the list still holds only "load failed".
        controller.show(screen());
        assertEquals(List.of("load failed"), calls);

        StandInAd.fill = true;
        controller.load(listener);
        idle(20);
        controller.show(screen());
        assertFalse(controller.isLoaded());

        controller.load(listener);
        idle(20);
        Activity finishing = screen();
        finishing.finish();
        controller.show(finishing);
        assertFalse(controller.isLoaded());
        // Each filled load reports "loaded", so it appears twice, once before each show outcome.
        assertEquals(List.of("load failed", "loaded", "closed", "loaded", "show failed"), calls);
    }

    @Test
    public void appOpenAdManagerLoadsWhenNoneIsReadyAndEndsEveryShow() {
        AppOpenAdManager manager = AppOpenAdManager.getInstance();
        // A show with no ad ready ends at once through its callback.
        manager.show(() -> calls.add("no ad"));
        assertEquals(List.of("no ad"), calls);

        StandInAd.fill = true;
        Activity activity = screen();
        // With nothing available, show(activity) starts a load instead of showing; the ad becomes
        // available only after the looper runs.
        manager.show(activity);
        assertFalse(manager.isAdAvailable());
        idle(20);
        assertTrue(manager.isAdAvailable());
        manager.show(() -> calls.add("dismissed"));
        assertFalse(manager.isAdAvailable());

        // This call loads a new ad; the activity given here is then finished, and the next show
        // ends with "failed" and leaves no ad available.
        manager.show(activity);
        idle(20);
        activity.finish();
        manager.show(() -> calls.add("failed"));
        assertFalse(manager.isAdAvailable());
        assertEquals(List.of("no ad", "dismissed", "failed"), calls);
    }
}
