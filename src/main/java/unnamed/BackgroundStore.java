/*
 * Stores whether the light may stay on in the background, as a boolean in the default shared
 * preferences.
 */
package unnamed;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Whether the light may stay on while the app is in the background.
 */
public class BackgroundStore {
    private static final String KEY = "flashlight_in_background";
    /**
     * Taken when the store is built, so GlobalContext must already hold the application.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(GlobalContext.get());

    public boolean isBackgroundEnabled() {
        // false until setBackgroundEnabled has stored a value.
        return prefs.getBoolean(KEY, false);
    }

    public void setBackgroundEnabled(boolean enabled) {
        // apply writes to disk in the background, but later reads through the same preferences see
        // the new value at once.
        prefs.edit().putBoolean(KEY, enabled).apply();
    }
}
