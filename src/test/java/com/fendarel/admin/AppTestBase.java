/*
 * Shared Robolectric base that gives every test a clean ad state and helpers for moving the clock,
 * reading started activities, faking a Wi-Fi connection and preloading an app-open ad. reset runs
 * before each test: it pauses Choreographer frames, turns fill off and nulls the four ad
 * singletons. Tests move time through idle, so delayed posts, timers and animations advance only
 * as far as each test asks.
 */
package com.fendarel.admin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import app.ads.InterstitialAdController;
import app.ads.InterstitialAdLoader;
import app.ads.InterstitialAdManager;
import app.core.util.AppOpenAdManager;

import com.google.android.gms.ads.StandInAd;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.util.concurrent.TimeUnit;

/**
 * Each test starts with no ad loaded and the ad stand-in answering "no fill". Frames, and so
 * animations, run only as the looper's clock moves.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Before
    public void reset() {
        // With the Choreographer paused, frame callbacks run only as idle moves the looper clock.
        ShadowChoreographer.setPaused(true);
        StandInAd.fill = false;
        // Nulling the static instances means no ad or listener from an earlier test carries over
        // into this one.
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
        // This first call runs tasks already due without moving time, so work posted with no delay
        // still runs when millis is 0.
        ShadowLooper.idleMainLooper();
        // The clock moves in steps of at most 16 ms: idle(20) runs a 16 ms step then a 4 ms step,
        // and idle(1020) runs 63 full steps then a 12 ms step.
        for (long step; millis > 0; millis -= step) {
            step = Math.min(millis, 16);
            ShadowLooper.idleMainLooper(step, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Pops the next started activity off the shadow's queue, so each call consumes one intent; it
     * returns null when none was started and throws if the intent has no component.
     */
    static String nextScreen(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * Puts the device on a Wi-Fi network whose gateway is this machine.
     */
    static void onWifi(String ssid) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Marks the active network as a connected Wi-Fi network, so connectivity checks see Wi-Fi.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // The BSSID and address set here are the values HomeActivityTest expects on its Wi-Fi
        // panel.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setBSSID("02:00:00:aa:bb:cc");
        shadowOf(info).setInetAddress(InetAddress.getByName("192.168.1.23"));
        shadowOf(info).setRssi(-55);
        shadowOf(info).setLinkSpeed(72);
        WifiManager wifiManager = app.getSystemService(WifiManager.class);
        shadowOf(wifiManager).setConnectionInfo(info);
        DhcpInfo dhcpInfo = new DhcpInfo();
        dhcpInfo.gateway = 0x0100007F;
        shadowOf(wifiManager).setDhcpInfo(dhcpInfo);
    }

    /**
     * Loads an app-open ad with the stand-in filling, then goes back to "no fill".
     */
    static void preloadAppOpenAd() {
        // Fill is on only while the load runs and the looper idles, so the load completes filled,
        // and later interstitial loads in the test get no fill.
        StandInAd.fill = true;
        AppOpenAdManager.getInstance().loadAd();
        idle(20);
        StandInAd.fill = false;
    }
}
