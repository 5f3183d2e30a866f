package com.android.utils;

import android.os.SystemClock;

/**
 * Back-press gate of the home screen: a back press within EXIT_DELAY ms of the previous one may
 * leave at once; any other asks first (the exit dialog).
 */
public class ExitStrategy {
    private static final long EXIT_DELAY = 2000;
    private static long lastBackPress;

    public static boolean canExit() {
        long now = SystemClock.elapsedRealtime();
        boolean canExit = lastBackPress != 0 && now - lastBackPress < EXIT_DELAY;
        lastBackPress = now;
        return canExit;
    }
}
