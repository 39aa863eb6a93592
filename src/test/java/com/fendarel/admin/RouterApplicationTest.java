/*
 * Checks RouterApplication at app level: it is the application Robolectric creates, the splash is
 * the first screen, started activities are counted except excluded ones, and a return after a long
 * enough stop brings the resume ad. startedActivityCount and lastStoppedTime are fields the tests
 * read directly, and for the resume ad the stop time is pushed into the past to represent elapsed
 * time.
 */
package com.fendarel.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.core.util.AppOpenAdManager;

import com.fendarel.admin.mvp.activity.HelpActivity;
import com.fendarel.admin.mvp.activity.SplashActivity;
import com.routersetup.routeradminsetup.routersetuppage.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class RouterApplicationTest extends AppTestBase {

    @Test
    public void theAppStartsOnTheSplash() {
        RouterApplication app = RouterApplication.getInstance();
        // getInstance returns the very object Robolectric created as the application.
        assertSame(RuntimeEnvironment.getApplication(), app);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNotNull(splash.binding.logoView);
        assertEquals(app.getString(R.string.app_name), splash.binding.titleView.getText().toString());
        // The start control is still invisible right after setup.
        assertEquals(View.INVISIBLE, splash.binding.startView.getVisibility());
    }

    @Test
    public void startedActivitiesAreCountedButNotExcludedOnes() {
        RouterApplication app = RouterApplication.getInstance();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // The splash is started yet not counted, so it is one of the excluded activities.
        assertEquals(0, app.startedActivityCount);
        ActivityController<HelpActivity> help = Robolectric.buildActivity(HelpActivity.class).setup();
        assertEquals(1, app.startedActivityCount);
        // lastStoppedTime stays -1 until a counted activity stops with the count reaching zero;
        // the splash stopping changes nothing.
        assertEquals(-1, app.lastStoppedTime);
        splash.pause().stop();
        assertEquals(-1, app.lastStoppedTime);
        help.pause().stop();
        assertEquals(0, app.startedActivityCount);
        // The stop time is wall-clock millis, checked as falling within the last second.
        assertTrue(System.currentTimeMillis() - app.lastStoppedTime < 1000);
    }

    @Test
    public void aReturnAfterMoreThanTenSecondsShowsTheResumeAd() {
        RouterApplication app = RouterApplication.getInstance();
        ActivityController<HelpActivity> help = Robolectric.buildActivity(HelpActivity.class).setup();
        help.pause().stop();
        // An app-open ad is loaded so its availability afterwards shows whether the resume ad was
        // displayed.
        preloadAppOpenAd();
        // The app reads the wall clock: the stop is moved into the past instead.
        app.lastStoppedTime -= 8000;
        // 8000 ms plus the near-zero real gap stays under ten seconds, so the ad is kept.
        help.restart();
        idle(20);
        assertTrue(AppOpenAdManager.getInstance().isAdAvailable());

        help.stop();
        // The second stop set the time to now again, so subtracting 10,001 ms puts the gap just
        // over ten seconds.
        app.lastStoppedTime -= 10_001;
        help.restart();
        idle(20);
        // The interstitial found no fill; its completion showed the app-open ad, which is then dropped.
        assertFalse(AppOpenAdManager.getInstance().isAdAvailable());
    }
}
