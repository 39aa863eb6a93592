/*
 * AdManager.showInterstitial calls it; isSuccess is true when an ad was loaded.
 */
package app.router.base.common.util;

public interface AdCallback {
    void onAdFinished(boolean isSuccess);
}
