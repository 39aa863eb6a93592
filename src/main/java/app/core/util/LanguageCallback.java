/*
 * Gets LanguageManager's dialog answer: true for OK, false for Cancel.
 */
package app.core.util;

public interface LanguageCallback {
    void onResult(boolean isConfirmed);
}
