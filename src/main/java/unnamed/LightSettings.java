/*
 * Stores, in the default shared preferences, whether the light turns on when the main screen is
 * created.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Whether the light goes on when the main screen is created.
 */
public class LightSettings {
    private static final String KEY = "light_on_startup";

    public static boolean isLightOnStartup(Context context) {
        // false until a value has been stored.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(KEY, false);
    }

    public static void setLightOnStartup(Context context, boolean flag) {
        // apply saves in the background, but later reads through the same preferences see the
        // value at once.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(KEY, flag).apply();
    }
}
