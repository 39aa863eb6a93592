/*
 * Exercises HomeActivity: its Wi-Fi panel, its once-a-second traffic chart and speed formatting,
 * its menu and card navigation, and the rate dialog that back may open. Each test builds a new
 * activity through home(), which drops the location permission request so that nextScreen sees
 * only the screens a click starts. Device state is set up before the activity is built, through
 * onWifi, ShadowTrafficStats and PrefsManager, because the panel and the dialog read that state
 * when they are created or asked.
 */
package com.fendarel.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.ads.InterstitialAdLoader;
import app.router.base.common.util.PrefsManager;

import com.fendarel.admin.mvp.activity.HelpActivity;
import com.fendarel.admin.mvp.activity.HomeActivity;
import com.fendarel.admin.mvp.activity.RouterSetupActivity;
import com.fendarel.admin.mvp.activity.SignalActivity;
import com.fendarel.admin.mvp.activity.SpeedTestActivity;
import com.fendarel.admin.mvp.activity.WifiInfoActivity;
import com.google.android.gms.ads.StandInAd;
import com.routersetup.routeradminsetup.routersetuppage.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowTrafficStats;

public class HomeActivityTest extends AppTestBase {

    /**
     * Store deep link for this app, expected from both the rate-us menu item and the rate dialog's
     * sure button.
     */
    static final String STORE_PAGE = "market://details?id=com.routersetup.routeradminsetup.routersetuppage";

    /**
     * Home, with its location permission request taken off the started activities.
     */
    static HomeActivity home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The permission request starts an activity, which would otherwise be the first intent
        // nextScreen returns.
        shadowOf(home).getNextStartedActivity();
        return home;
    }

    static String text(HomeActivity home, int id) {
        // Reads the text of a view by id; it throws ClassCastException if the id is not a
        // TextView.
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    @Test
    public void wifiPanelShowsTheConnectionAndAsksForLocation() throws Exception {
        onWifi("HomeNet");
        HomeActivity home = home();
        // All four values come from onWifi, with the gateway shown as a dotted address.
        assertEquals("HomeNet", text(home, R.id.tv_wifi_name));
        assertEquals("02:00:00:aa:bb:cc", text(home, R.id.tv_bssid));
        assertEquals(View.VISIBLE, home.binding.tvBssid.getVisibility());
        assertEquals("192.168.1.23", text(home, R.id.tv_ip_address));
        assertEquals("127.0.0.1", text(home, R.id.tv_gateway));
        // The permission is requested while the activity starts, with no click.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void wifiNameIsTheDeviceModelOffWifiOrWhenTheSsidIsUnknown() throws Exception {
        HomeActivity home = home();
        assertEquals(Build.MODEL, text(home, R.id.tv_wifi_name));
        assertEquals(View.GONE, home.binding.tvBssid.getVisibility());
        // An SSID of "<unknown ssid>" counts as no name, so a newly built home falls back to
        // Build.MODEL, as it does off Wi-Fi.
        onWifi("<unknown ssid>");
        assertEquals(Build.MODEL, text(home(), R.id.tv_wifi_name));
    }

    @Test
    public void trafficIsChartedEachSecondWhileStarted() {
        // The counters are set before setup and raised after it, so the one sample taken a second
        // later charts the difference: 3145728 bytes down and 512 up.
        ShadowTrafficStats.setTotalRxBytes(1000);
        ShadowTrafficStats.setTotalTxBytes(1000);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        ShadowTrafficStats.setTotalRxBytes(1000 + 3145728);
        ShadowTrafficStats.setTotalTxBytes(1000 + 512);
        // 1020 ms covers one 1000 ms tick but not a second one, so exactly one sample is taken.
        idle(1020);
        assertEquals(1, home.measurement.count);
        assertEquals("3 Mb/s", text(home, R.id.tv_download_speed));
        assertEquals("512 b/s", text(home, R.id.tv_upload_speed));
        assertEquals("Download:3 Mb/s", home.downDataSet.getLabel());
        assertEquals("Upload:512 b/s", home.upDataSet.getLabel());
        // The data set holds 60 points even after a single sample, with the newest at index 59.
        assertEquals(60, home.downDataSet.getValues().size());
        assertEquals(3145728f, home.downDataSet.getValues().get(59).getY(), 0);

        // Once paused and stopped, the sampling stops: two more seconds add no sample.
        controller.pause().stop();
        idle(2000);
        assertEquals(1, home.measurement.count);
    }

    /**
     * Speeds step by 1024, from b/s to Kb/s to Mb/s, with one decimal where needed and grouping
     * commas: 1048476 divided by 1024 is 1023.9, so it stays in Kb/s instead of rounding up to 1
     * Mb/s.
     */
    @Test
    public void formatSpeedStepsBy1024() {
        HomeActivity home = home();
        assertEquals("512 b/s", home.formatSpeed(512));
        assertEquals("1 Kb/s", home.formatSpeed(1024));
        assertEquals("1.5 Kb/s", home.formatSpeed(1536));
        assertEquals("1,023.9 Kb/s", home.formatSpeed(1024 * 1024 - 100));
        assertEquals("3 Mb/s", home.formatSpeed(3145728));
    }

    @Test
    public void menuItemsOpenTheirPages() {
        HomeActivity home = home();
        // Each click starts one activity; reading it straight away keeps the queue lined up with
        // the next click.
        shadowOf(home).clickMenuItem(R.id.menu_help);
        assertEquals(HelpActivity.class.getName(), nextScreen(home));
        shadowOf(home).clickMenuItem(R.id.menu_wifi_list);
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
        shadowOf(home).clickMenuItem(R.id.menu_rate_us);
        assertEquals(STORE_PAGE, shadowOf(home).getNextStartedActivity().getDataString());
        shadowOf(home).clickMenuItem(R.id.menu_share);
        // Share goes through a chooser, so the text sits inside the EXTRA_INTENT of the started
        // intent.
        Intent share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.routersetup.routeradminsetup.routersetuppage"));
        shadowOf(home).clickMenuItem(R.id.menu_privacy_police);
        assertTrue(shadowOf(home).getNextStartedActivity().getDataString().endsWith("/privacy_policy.html"));
    }

    @Test
    public void cardsOpenTheirScreensTheAdOnesAfterTheInterstitial() {
        // An interstitial is loaded before home is built, so the first card click has an ad to
        // show.
        StandInAd.fill = true;
        InterstitialAdLoader.getInstance().loadSafely();
        idle(20);
        HomeActivity home = home();
        home.findViewById(R.id.cv_speed_test).performClick();
        // The speed test card shows the loaded ad, consuming it, and its screen still starts; the
        // later cards find no ad left and open their screens.
        assertFalse(InterstitialAdLoader.getInstance().isLoaded());
        assertEquals(SpeedTestActivity.class.getName(), nextScreen(home));
        home.findViewById(R.id.cv_signal).performClick();
        assertEquals(SignalActivity.class.getName(), nextScreen(home));
        home.findViewById(R.id.cv_wifi_info).performClick();
        assertEquals(WifiInfoActivity.class.getName(), nextScreen(home));
        home.findViewById(R.id.cv_router_setup).performClick();
        assertEquals(RouterSetupActivity.class.getName(), nextScreen(home));
    }

    @Test
    public void wifiAnalyzerLaunchesItsAppOrItsStorePage() {
        HomeActivity home = home();
        // With no launcher activity for the analyzer package, the click falls back to that
        // package's store page.
        home.findViewById(R.id.cv_wifi_analyzer).performClick();
        assertEquals("market://details?id=com.wifimonitor.whostealmywifi", shadowOf(home).getNextStartedActivity().getDataString());

        ComponentName analyzer = new ComponentName("com.wifimonitor.whostealmywifi", "com.wifimonitor.Main");
        // Registering a launcher activity under that package makes the same click open the app
        // instead.
        shadowOf(home.getPackageManager()).addActivityIfNotPresent(analyzer);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(home.getPackageManager()).addIntentFilterForActivity(analyzer, launcher);
        home.findViewById(R.id.cv_wifi_analyzer).performClick();
        assertEquals(analyzer, shadowOf(home).getNextStartedActivity().getComponent());
    }

    @Test
    public void backAsksForARatingOnlyAfterAnAdAndWhileUserTimesAllows() {
        HomeActivity home = home();
        // With no ad displayed this session, back finishes at once without a dialog.
        home.onBackPressed();
        assertTrue(home.isFinishing());

        // Even with an ad displayed, user_times of 2, 100 and 103 each keep showRateDialog false,
        // while the value 1 below lets it show.
        RouterApplication.getInstance().setAdDisplayed(true);
        for (int userTimes : new int[] {2, 100, 103}) {
            PrefsManager.getInstance().putInt("user_times", userTimes);
            assertFalse(home().showRateDialog());
        }
        PrefsManager.getInstance().putInt("user_times", 1);
        home = home();
        home.onBackPressed();
        assertFalse(home.isFinishing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // No raises user_times from 1 to 2, finishes home and clears the ad-displayed flag.
        dialog.findViewById(R.id.tv_no).performClick();
        idle(20);
        assertEquals(2, PrefsManager.getInstance().getInt("user_times", 0));
        assertTrue(home.isFinishing());
        assertFalse(RouterApplication.getInstance().isAdDisplayed());
    }

    @Test
    public void sureStoresOneHundredAndOpensTheStoreOrSaysItIsMissing() {
        RouterApplication.getInstance().setAdDisplayed(true);
        HomeActivity home = home();
        // showRateDialog returns whether it put the dialog up.
        assertTrue(home.showRateDialog());
        // Sure stores 100, a value that keeps the dialog away afterwards, and tries to open the
        // store.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertEquals(100, PrefsManager.getInstance().getInt("user_times", 0));
        // With no activity able to handle the market link, nothing starts and a toast reports the
        // missing store.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(home.getString(R.string.google_play_not_found), ShadowToast.getTextOfLatestToast());

        // user_times is reset and the flag set again so the dialog can be shown a second time.
        PrefsManager.getInstance().putInt("user_times", 0);
        RouterApplication.getInstance().setAdDisplayed(true);
        // A store activity with a VIEW filter for the market scheme makes the same click start the
        // store page.
        ComponentName store = new ComponentName("com.android.vending", "com.android.vending.AssetBrowserActivity");
        shadowOf(home.getPackageManager()).addActivityIfNotPresent(store);
        IntentFilter view = new IntentFilter(Intent.ACTION_VIEW);
        view.addDataScheme("market");
        view.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(home.getPackageManager()).addIntentFilterForActivity(store, view);
        home.showRateDialog();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertEquals(STORE_PAGE, shadowOf(home).getNextStartedActivity().getDataString());
    }
}
