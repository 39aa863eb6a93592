/*
 * Static helpers for the screens: opening Wi-Fi settings, a store page, a share chooser or another
 * app, converting dp to pixels, and formatting the int IPv4 addresses that WifiManager gives.
 * Store pages use the market scheme; when no app can handle it, a toast is shown instead of an
 * exception.
 */
package app.router.base.common.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.TypedValue;

import com.routersetup.routeradminsetup.routersetuppage.R;

public class CommonUtil {

    public static void openWifiList(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
    }

    /**
     * Opens this app's page in the store.
     */
    public static void rateUs(Activity activity) {
        openStorePage(activity, activity.getPackageName());
    }

    /**
     * Sends a text with this app's store link through the system chooser.
     */
    public static void share(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // share_text receives the https store link as its format argument, so any app receiving
        // the text can open the link.
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_text,
                "https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)));
    }

    /**
     * Launches the installed app, or opens its store page when it is not installed.
     */
    public static void openApp(Activity activity, String packageName) {
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher activity; both cases go to the store page.
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launch != null) {
            activity.startActivity(launch);
        } else {
            openStorePage(activity, packageName);
        }
    }

    private static void openStorePage(Activity activity, String packageName) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            UiUtil.showToast(R.string.google_play_not_found);
        }
    }

    public static float dpToPx(Context context, float dp) {
        // Scales by the display density: for example, 16 dp at a density of 2.0 gives 32.0 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Android keeps IPv4 addresses as little-endian ints: the low byte is the first part.
     */
    public static String intToIp(int ip) {
        return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + ((ip >> 24) & 0xFF);
    }
}
