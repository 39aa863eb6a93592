/*
 * AppOpenAdManager calls it after dismissal, a failed show, or no ready ad.
 */
package app.core.util;

/**
 * Told when an ad step is over, so that the caller can go on.
 */
public interface AdCompletionListener {
    void onComplete();
}
