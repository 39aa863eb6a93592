package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdError (the SDK is not served here).
 */
public class AdError {

    private final String message;

    /**
     * The code and domain are dropped here.
     */
    public AdError(int code, String message, String domain) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
