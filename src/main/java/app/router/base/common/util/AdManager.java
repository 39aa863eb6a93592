/*
 * Lazily created singleton with no state of its own: init starts the Mobile Ads SDK, and
 * showInterstitial passes the work to InterstitialAdLoader.
 */
package app.router.base.common.util;

import android.app.Activity;
import android.content.Context;

import app.ads.InterstitialAdLoader;

import com.google.android.gms.ads.MobileAds;

/**
 * Starts the ads SDK and shows the interstitial that the splash preloads.
 */
public class AdManager {

    public static AdManager instance;

    public static AdManager getInstance() {
        if (instance == null)
            instance = new AdManager();
        return instance;
    }

    public void init(Context context) {
        MobileAds.initialize(context);
    }

    /**
     * The callback runs when the ad ends, or at once when none is loaded; isSuccess tells whether
     * one was shown.
     */
    public void showInterstitial(Activity activity, AdCallback callback) {
        // Read before show is called, so the value passed to the callback is the loaded state at
        // the time of the call.
        boolean loaded = InterstitialAdLoader.getInstance().isLoaded();
        InterstitialAdLoader.getInstance().show(activity, () -> callback.onAdFinished(loaded));
    }
}
