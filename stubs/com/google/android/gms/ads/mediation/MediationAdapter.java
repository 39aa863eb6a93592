package com.google.android.gms.ads.mediation;

/**
 * Stand-in for Google Mobile Ads' MediationAdapter (the SDK is not served here).
 */
public interface MediationAdapter {
}
