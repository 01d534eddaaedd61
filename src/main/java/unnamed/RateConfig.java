/*
 * Decides whether the rate dialog should show, from the has_rate and alert_time preferences.
 */
package unnamed;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Calendar;

/**
 * Reads what the rate dialog stored: it shows until the user rates, at most once a day.
 */
public class RateConfig {
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(GlobalContext.get());

    public boolean shouldShowRate() {
        // Once has_rate is stored as true, the dialog never shows again.
        if (prefs.getBoolean("has_rate", false)) {
            return false;
        }
        int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        // Compares day-of-year numbers: stored 45 on day 45 hides it and shows it again on day 46;
        // the default -1 never matches, so it shows until a day is stored.
        return prefs.getInt("alert_time", -1) != today;
    }
}
