package util;

import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * Facts about the device itself.
 */
public class DeviceInfo {
    /** True on a large or extra-large screen. */
    public static boolean isTablet() {
        int size = Resources.getSystem().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
