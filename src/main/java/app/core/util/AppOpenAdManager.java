/*
 * Lazily created singleton that keeps one AppOpenAd, loaded with the application context, and
 * shows it over a remembered activity. show(Activity) stores that activity and either shows the
 * ready ad or starts a load; show(AdCompletionListener) needs both a ready ad and a stored
 * activity. Dismissal or a failed show clears the ad and calls the listener from the last show; a
 * failed load only logs.
 */
package app.core.util;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.fendarel.admin.RouterApplication;

/**
 * Holds at most one loaded app-open ad, shown over the activity last given to show(Activity).
 */
public class AppOpenAdManager {

    public static AppOpenAdManager instance;
    private AppOpenAd appOpenAd;
    private Activity activity;
    private AdCompletionListener listener;
    public String adUnitId = "YOUR_AD_UNIT_ID_5";

    public static AppOpenAdManager getInstance() {
        if (instance == null)
            instance = new AppOpenAdManager();
        return instance;
    }

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    /**
     * Shows the loaded ad over the activity, or starts a load when none is ready.
     */
    public void show(Activity activity) {
        this.activity = activity;
        // Any listener left from an earlier show(AdCompletionListener) is dropped, so dismissing
        // this ad calls no one.
        this.listener = null;
        if (isAdAvailable()) {
            appOpenAd.show(activity);
        } else {
            // The load does not show the ad when it arrives; a later show call does.
            loadAd();
        }
    }

    /**
     * Shows the loaded ad over the activity last given; the listener runs when the ad is
     * dismissed or fails to show, and at once when none is ready.
     */
    public void show(AdCompletionListener listener) {
        if (isAdAvailable() && activity != null) {
            this.listener = listener;
            appOpenAd.show(activity);
        } else if (listener != null) {
            listener.onComplete();
        }
    }

    public void loadAd() {
        AppOpenAd.load(RouterApplication.getInstance(), adUnitId, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull AppOpenAd ad) {
                appOpenAd = ad;
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // An app-open ad shows once; the next show loads a new one.
                        appOpenAd = null;
                        complete();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        appOpenAd = null;
                        complete();
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.e("ADError", loadAdError.getMessage());
                appOpenAd = null;
            }
        });
    }

    /**
     * The listener is not cleared here; it stays until the next show call replaces it.
     */
    private void complete() {
        if (listener != null)
            listener.onComplete();
    }
}
