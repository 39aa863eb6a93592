package com.google.android.gms.ads.mediation.customevent;

/**
 * Stand-in for Google Mobile Ads' CustomEvent (the SDK is not served here).
 */
public interface CustomEvent {
}
