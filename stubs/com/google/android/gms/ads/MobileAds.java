package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' MobileAds (the SDK is not served here): there is no ad network
 * to start.
 */
public class MobileAds {

    public static void initialize(Context context) {
    }
}
