/*
 * Writes debug-level Logcat lines under a fixed tag, or under the caller's tag when one is given.
 */
package www.wanny.hifoyping.com.framework_basicutils;

import android.util.Log;

/**
 * Debug log of the app.
 */
public class LogUtil {

    private static final String TAG = "hifoyping";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
