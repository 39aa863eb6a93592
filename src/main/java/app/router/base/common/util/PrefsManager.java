/*
 * Lazily created singleton that reads and writes ints in the private router_prefs file, fetching
 * the file from the application on every call.
 */
package app.router.base.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.fendarel.admin.RouterApplication;

public class PrefsManager {

    public static PrefsManager instance;

    public static PrefsManager getInstance() {
        if (instance == null)
            instance = new PrefsManager();
        return instance;
    }

    private SharedPreferences prefs() {
        return RouterApplication.getInstance().getSharedPreferences("router_prefs", Context.MODE_PRIVATE);
    }

    public int getInt(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        // apply writes to disk in the background, but a getInt right after it already sees the new
        // value.
        prefs().edit().putInt(key, value).apply();
    }
}
