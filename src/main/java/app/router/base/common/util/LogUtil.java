/*
 * Static logger with a shared tag and debug flag, both set by init; until init runs, debug is
 * false, so debug messages are dropped, and the tag is LogUtil.
 */
package app.router.base.common.util;

import android.util.Log;

/**
 * Plain messages are logged only in debug mode; errors always are.
 */
public class LogUtil {

    public static boolean debug;
    public static String tag = "LogUtil";

    public static void init(boolean debug, String tag) {
        LogUtil.debug = debug;
        LogUtil.tag = tag;
    }

    public static void log(String message) {
        if (debug)
            Log.d(tag, message);
    }

    public static void logError(String message) {
        Log.e(tag, message);
    }

    public static void logException(String message, Exception e) {
        Log.e(tag, message, e);
    }
}
