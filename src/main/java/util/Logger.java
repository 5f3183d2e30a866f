package util;

import android.content.Context;
import android.util.Log;

/**
 * The app's one log helper; the older packages' Logger and Debug classes point here.
 */
public class Logger {
    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void error(Throwable e) {
        Log.e("Logger", String.valueOf(e), e);
    }

    public static void logErrorWithContext(Context context, String tag, Throwable e) {
        Log.e(tag, context.getClass().getSimpleName() + ": " + e, e);
    }
}
