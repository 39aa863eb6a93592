/*
 * Static UI helpers sharing one main-looper Handler; toasts use the application context, so they
 * need no activity, but they must be shown from a thread with a Looper.
 */
package app.router.base.common.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.fendarel.admin.RouterApplication;

public class UiUtil {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Runs the task on the main thread, from any thread.
     */
    public static void post(Runnable task) {
        MAIN.post(task);
    }

    public static void showToast(int resId) {
        Toast.makeText(RouterApplication.getInstance(), resId, Toast.LENGTH_SHORT).show();
    }
}
