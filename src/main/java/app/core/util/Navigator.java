/*
 * Static helpers that each start one screen with an explicit Intent from the given activity,
 * through the shared open method. No flags are set and the caller is not finished, so the caller
 * stays on the back stack beneath the new screen.
 */
package app.core.util;

import android.app.Activity;
import android.content.Intent;

import com.fendarel.admin.mvp.activity.HelpActivity;
import com.fendarel.admin.mvp.activity.HomeActivity;
import com.fendarel.admin.mvp.activity.RouterSetupActivity;
import com.fendarel.admin.mvp.activity.SelectLanguageActivity;
import com.fendarel.admin.mvp.activity.SignalActivity;
import com.fendarel.admin.mvp.activity.SpeedTestActivity;
import com.fendarel.admin.mvp.activity.WifiInfoActivity;

/**
 * Opens the app's screens.
 */
public class Navigator {

    /**
     * The main screen is the language choice; it leads to home.
     */
    public static void openMain(Activity activity) {
        open(activity, SelectLanguageActivity.class);
    }

    public static void openHome(Activity activity) {
        open(activity, HomeActivity.class);
    }

    public static void openHelp(Activity activity) {
        open(activity, HelpActivity.class);
    }

    public static void openWifiInfo(Activity activity) {
        open(activity, WifiInfoActivity.class);
    }

    public static void openSignal(Activity activity) {
        open(activity, SignalActivity.class);
    }

    public static void openSpeedTest(Activity activity) {
        open(activity, SpeedTestActivity.class);
    }

    public static void openRouterSetup(Activity activity) {
        open(activity, RouterSetupActivity.class);
    }

    /**
     * Accepts any Activity subclass; the intent carries no extras, so the started screen receives
     * nothing from the caller.
     */
    private static void open(Activity activity, Class<? extends Activity> screen) {
        activity.startActivity(new Intent(activity, screen));
    }
}
