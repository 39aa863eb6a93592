package com.fendarel.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.ads.InterstitialAdController;
import app.ads.InterstitialAdLoader;

import com.fendarel.admin.mvp.activity.SelectLanguageActivity;
import com.fendarel.admin.mvp.activity.SplashActivity;
import com.google.android.gms.ads.StandInAd;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class SplashActivityTest extends AppTestBase {

    /**
     * nextScreen gives the class name of the activity the splash started, or null, so it is
     * compared with this name.
     */
    static final String MAIN = SelectLanguageActivity.class.getName();

    @Test
    public void viewsAnimateInInOrderAndStartFinishesToMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The idle times add up: the logo is still hidden at 500 ms and shown by 900, the title by
        // 1700, the subtitle by 2500 and the start view by 3300; each check pairs the view just
        // shown with the next one still hidden.
        idle(500);
        assertEquals(View.INVISIBLE, splash.binding.logoView.getVisibility());
        idle(400);
        assertEquals(View.VISIBLE, splash.binding.logoView.getVisibility());
        assertEquals(View.INVISIBLE, splash.binding.titleView.getVisibility());
        idle(800);
        assertEquals(View.VISIBLE, splash.binding.titleView.getVisibility());
        assertEquals(View.INVISIBLE, splash.binding.subtitleView.getVisibility());
        idle(800);
        assertEquals(View.VISIBLE, splash.binding.subtitleView.getVisibility());
        assertEquals(View.INVISIBLE, splash.binding.startView.getVisibility());
        idle(800);
        assertEquals(View.VISIBLE, splash.binding.startView.getVisibility());

        // The click comes at 3300 ms, before the four-second ad check, and finishes the splash
        // with no further idle.
        splash.binding.startView.performClick();
        assertTrue(splash.isFinishing());
        assertEquals(MAIN, nextScreen(splash));
    }

    @Test
    public void withNoFillMainOpensAtTheFourSecondCheck() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // By 3900 ms the no-fill answer has arrived, yet the splash waits; only the check at 4000
        // ms opens main.
        idle(3900);
        assertTrue(splash.adFailed);
        assertFalse(splash.isFinishing());
        idle(100);
        assertTrue(splash.isFinishing());
        assertEquals(MAIN, nextScreen(splash));
    }

    @Test
    public void withFillTheInterstitialShowsAtFourSecondsAndMainOpensAfterIt() {
        StandInAd.fill = true;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // At 3999 ms the ad is loaded but not shown; one more millisecond reaches the four-second
        // check.
        idle(3999);
        assertTrue(InterstitialAdController.getInstance().isLoaded());
        idle(1);
        // Shown and closed: the ad is dropped, and main opens 100 ms later.
        assertFalse(InterstitialAdController.getInstance().isLoaded());
        assertFalse(splash.isFinishing());
        idle(100);
        assertTrue(splash.isFinishing());
        assertEquals(MAIN, nextScreen(splash));
    }

    @Test
    public void whenNoAdAnsweredByFourSecondsMainOpensTwoSecondsLater() {
        // Only create() runs here, so the extra load below comes after the splash's own request
        // and before the activity starts.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create();
        // A later load takes the controller's listener, so the splash never hears its answer.
        InterstitialAdController.getInstance().load(null);
        SplashActivity splash = controller.start().resume().visible().get();
        // With no answer, main opens at 6000 ms, which is the four-second check plus two seconds.
        idle(5900);
        assertFalse(splash.isFinishing());
        idle(100);
        assertTrue(splash.isFinishing());
        assertFalse(splash.timeoutReached);
        assertEquals(MAIN, nextScreen(splash));
    }

    @Test
    public void anAppOpenAdAtFourSecondsOpensMainOnceWhateverTheInterstitialDoesLater() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        preloadAppOpenAd();
        idle(4100);
        assertEquals(MAIN, nextScreen(splash));
        // A late interstitial answer reaches the splash's listener once more.
        InterstitialAdController.getInstance().loadAd();
        idle(200);
        // Null here because the late interstitial answer started no second screen.
        assertNull(nextScreen(splash));
    }

    @Test
    public void theLoaderPreloadsWhenTheLogoAnimationEnds() {
        StandInAd.fill = true;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // At 900 ms the logo's alpha is still below 1, so its animation is running and the loader
        // has not loaded; by 1700 ms it has.
        idle(900);
        assertTrue(splash.binding.logoView.getAlpha() < 1);
        assertFalse(InterstitialAdLoader.getInstance().isLoaded());
        idle(800);
        assertEquals(View.VISIBLE, splash.binding.titleView.getVisibility());
        assertTrue(InterstitialAdLoader.getInstance().isLoaded());
    }
}
