/*
 * Keeps one process-wide wrapper over a private SharedPreferences file and offers typed reads and
 * writes. getInstance(Context) creates or replaces the wrapper, and the no-argument form only
 * returns what that call left behind.
 */
package www.wanny.hifoyping.com.framework_basicutils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings (token, user, flags) in one SharedPreferences file.
 */
public class PreferenceUtil {

    private static PreferenceUtil instance;
    private final Context context;
    private final SharedPreferences preferences;

    private PreferenceUtil(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("hifoyping", Context.MODE_PRIVATE);
    }

    public static PreferenceUtil getInstance(Context context) {
        // Keeping the application context stops the static field from holding a screen after it
        // closes.
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new PreferenceUtil(app);
        }
        return instance;
    }

    /**
     * The settings of the running app, or null before any screen has read them.
     */
    public static PreferenceUtil getInstance() {
        return instance;
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void saveString(String key, String value) {
        // apply changes memory at once and writes to disk later, so a read right after already
        // sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void saveBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
