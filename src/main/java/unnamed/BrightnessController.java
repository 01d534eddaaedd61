/*
 * Reads the system brightness and sets one activity window's brightness, both on a 0 to 255 scale.
 */
package unnamed;

import android.app.Activity;
import android.provider.Settings;
import android.view.WindowManager;

/**
 * Reads the system's screen brightness and sets an activity window's brightness, both 0 to 255.
 */
public class BrightnessController {

    public int getBrightness() {
        // Yields 255 when the system setting has no value.
        return Settings.System.getInt(GlobalContext.get().getContentResolver(),
                Settings.System.SCREEN_BRIGHTNESS, 255);
    }

    public void setBrightness(Activity activity, int brightness) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // The window expects 0 to 1, so 255 gives 1.0 and 128 gives about 0.502; the change
        // applies only to this activity's window.
        params.screenBrightness = brightness / 255f;
        activity.getWindow().setAttributes(params);
    }
}
