/*
 * Static wrappers over ConnectivityManager and WifiManager that always go through the application
 * context; isWifiConnected needs an active, connected network of Wi-Fi type.
 */
package app.router.base.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

public class WifiUtil {

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private static WifiManager getWifiManager(Context context) {
        return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public static WifiInfo getConnectionInfo(Context context) {
        return getWifiManager(context).getConnectionInfo();
    }

    /**
     * Android gives the SSID in double quotes when it is text; they are removed.
     */
    public static String getSsid(Context context) {
        String ssid = getConnectionInfo(context).getSSID();
        // The length check keeps a lone quote character from reaching substring(1, 0), which would
        // throw; a quoted name such as "Home" becomes Home.
        if (ssid != null && ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    public static DhcpInfo getDhcpInfo(Context context) {
        // WifiInfoActivity checks this result for null before reading the gateway.
        return getWifiManager(context).getDhcpInfo();
    }
}
