/*
 * Puts the device on a Wi-Fi network called HomeNet through the inherited onWifi, then builds the
 * info, signal and speed screens and compares their text views with fixed strings; the -55 dBm and
 * 72 Mbps values each appear on two screens.
 */
package com.fendarel.admin;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.fendarel.admin.mvp.activity.SignalActivity;
import com.fendarel.admin.mvp.activity.SpeedTestActivity;
import com.fendarel.admin.mvp.activity.WifiInfoActivity;
import com.routersetup.routeradminsetup.routersetuppage.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class WifiScreensTest extends AppTestBase {

    /**
     * Throws NullPointerException if no view has this id, and ClassCastException if the view is
     * not a TextView.
     */
    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void wifiInfoSignalAndSpeedTestShowTheConnectionsValues() throws Exception {
        onWifi("HomeNet");
        Activity info = Robolectric.buildActivity(WifiInfoActivity.class).setup().get();
        assertEquals("SSID: HomeNet", text(info, R.id.tv_ssid));
        assertEquals("BSSID: 02:00:00:aa:bb:cc", text(info, R.id.tv_bssid));
        assertEquals("IP address: 192.168.1.23", text(info, R.id.tv_ip));
        assertEquals("Gateway: 127.0.0.1", text(info, R.id.tv_gateway));
        assertEquals("Signal: -55 dBm", text(info, R.id.tv_signal));
        assertEquals("Link speed: 72 Mbps", text(info, R.id.tv_link_speed));

        // Each screen is built after onWifi, so all three read the same connection.
        Activity signal = Robolectric.buildActivity(SignalActivity.class).setup().get();
        assertEquals("Signal: -55 dBm", text(signal, R.id.tv_signal));
        assertEquals("Level: 4 of 5", text(signal, R.id.tv_level));

        Activity speed = Robolectric.buildActivity(SpeedTestActivity.class).setup().get();
        assertEquals("Link speed: 72 Mbps", text(speed, R.id.tv_speed));
    }
}
