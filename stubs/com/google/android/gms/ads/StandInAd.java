package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in only, no class of Google Mobile Ads: what the stand-in InterstitialAd and AppOpenAd
 * share. There is no ad network here, so a load answers on the main looper with "no fill" unless
 * a test's own call sets fill. show() reports the ad shown, then dismissed; over a missing or
 * finishing activity it fails to show.
 */
public abstract class StandInAd {

    public static final int ERROR_CODE_NO_FILL = 3;

    /**
     * Only a test's own call sets this.
     */
    public static boolean fill;

    private FullScreenContentCallback callback;

    protected static <AdT extends StandInAd> void answer(AdLoadCallback<AdT> loadCallback, AdT ad) {
        boolean filled = fill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (filled) {
                loadCallback.onAdLoaded(ad);
            } else {
                loadCallback.onAdFailedToLoad(new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads"));
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * The real SDK shows the ad even with no callback set, and reports dismissal only when the
     * user closes it; here both reports come at once, inside this call.
     */
    public void show(Activity activity) {
        if (callback == null) {
            return;
        }
        if (activity == null || activity.isFinishing()) {
            callback.onAdFailedToShowFullScreenContent(new AdError(0, "The app is not in the foreground.", "com.google.android.gms.ads"));
            return;
        }
        callback.onAdShowedFullScreenContent();
        callback.onAdDismissedFullScreenContent();
    }
}
