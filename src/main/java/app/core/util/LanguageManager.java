/*
 * Lazily created singleton that keeps no state and builds a new confirmation dialog on each show
 * call, with the given activity as its context.
 */
package app.core.util;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.routersetup.routeradminsetup.routersetuppage.R;

/**
 * Asks the user to confirm a language change: OK gives true, Cancel gives false.
 */
public class LanguageManager {

    public static LanguageManager instance;

    public static LanguageManager getInstance() {
        if (instance == null)
            instance = new LanguageManager();
        return instance;
    }

    public void show(Activity activity, LanguageCallback callback) {
        // setCancelable(false) stops back presses and outside taps from closing the dialog, so it
        // is closed by pressing one of the two buttons, each of which reports its answer.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.language_confirm)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.onResult(true))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.onResult(false))
                .setCancelable(false)
                .show();
    }
}
