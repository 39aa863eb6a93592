package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.StandInAd;

/**
 * Stand-in for Google Mobile Ads' InterstitialAd (the SDK is not served here); see StandInAd.
 */
public class InterstitialAd extends StandInAd {

    /**
     * The context, unit id and request are ignored here.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        answer(loadCallback, new InterstitialAd());
    }
}
