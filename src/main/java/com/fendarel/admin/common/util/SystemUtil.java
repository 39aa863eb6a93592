/*
 * Exposes the running Android API level and declares an install-location option enum; neither
 * member holds state.
 */
package com.fendarel.admin.common.util;

import android.os.Build;

public class SystemUtil {

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public enum InstallOption {
        AUTO,
        EXTERNAL,
        INTERNAL,
        ERROR,
    }
}
