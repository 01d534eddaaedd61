/*
 * Drives the camera torch through CameraManager. setState records the switch and the strobe index,
 * counts each switch-on in the preference flashlight_open_times, and lights the torch steadily or
 * starts a blink loop on the main thread. pause stops the loop and the light while keeping the
 * switch. getLightOnTime adds up the time the light is on. setLight tracks the light and its
 * timing, while setTorch drives the hardware and records torchOn, which the blink loop flips.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;

/**
 * Drives the camera's torch. The switch is what the user asked for; the light is the torch being
 * driven now (steady, or blinking for a strobe index above 0). pause() puts the light out and
 * keeps the switch, so setting the state again relights it.
 */
public class FlashlightController {
    /**
     * Blink half-periods in ms by strobe index; index 0 is a steady light.
     */
    private static final long[] STROBE_PERIODS = {0, 500, 250, 100};

    private final Context context = GlobalContext.get();
    private final CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * switchOn is what the user chose, lightOn is whether the light is being driven now, and
     * torchOn is the torch's current phase within a blink.
     */
    private boolean switchOn;
    private boolean lightOn;
    private boolean torchOn;
    private int strobeIndex;
    /**
     * lightOnSince marks when the current stretch began, and lightOnTime holds the finished
     * stretches in ms.
     */
    private long lightOnSince;
    private long lightOnTime;

    /**
     * Toggles the torch and posts itself again. At index 2 the torch is on 250 ms, off 250 ms, and
     * so on.
     */
    private final Runnable blink = new Runnable() {
        @Override
        public void run() {
            setTorch(!torchOn);
            // A strobe index past the table's end would fail here, so valid indexes are 0 to
            // getStrobeCount() - 1.
            handler.postDelayed(this, STROBE_PERIODS[strobeIndex]);
        }
    };

    public void setState(boolean switchOn, int strobeIndex) {
        // Counts only an off-to-on change of the switch, so relighting after pause with the switch
        // still on does not count again.
        if (switchOn && !this.switchOn) {
            prefs.edit().putInt("flashlight_open_times", prefs.getInt("flashlight_open_times", 0) + 1).apply();
        }
        this.switchOn = switchOn;
        this.strobeIndex = strobeIndex;
        // Removing any earlier loop first keeps two blink loops from running at once.
        handler.removeCallbacks(blink);
        // lightOn stays true for the whole strobe, so its off phases count toward the on time.
        setLight(switchOn);
        if (switchOn && strobeIndex > 0) {
            // The first toggle comes one half-period after the steady start, turning the torch
            // off.
            handler.postDelayed(blink, STROBE_PERIODS[strobeIndex]);
        }
    }

    public void pause() {
        handler.removeCallbacks(blink);
        setLight(false);
    }

    public boolean isSwitchOn() {
        return switchOn;
    }

    public boolean isLightOn() {
        return lightOn;
    }

    public int getStrobeIndex() {
        return strobeIndex;
    }

    public int getStrobeCount() {
        return STROBE_PERIODS.length;
    }

    public boolean canKeepOnInBackground() {
        return AppServiceFactory.getInstance().getService(BackgroundStore.class).isBackgroundEnabled();
    }

    /**
     * The ms the light has been on in all, the current stretch included.
     */
    public long getLightOnTime() {
        // With 3000 ms stored and the light on for 500 ms now, this gives 3500.
        return lightOn ? lightOnTime + SystemClock.uptimeMillis() - lightOnSince : lightOnTime;
    }

    private void setLight(boolean on) {
        // Only real changes move the timing, so repeated calls with the same value neither restart
        // nor double-count a stretch.
        if (on && !lightOn) {
            lightOnSince = SystemClock.uptimeMillis();
        } else if (!on && lightOn) {
            lightOnTime += SystemClock.uptimeMillis() - lightOnSince;
        }
        lightOn = on;
        setTorch(on);
    }

    /**
     * torchOn is set before the camera call, so the blink loop's next toggle is based on the
     * requested state.
     */
    private void setTorch(boolean on) {
        torchOn = on;
        try {
            for (String id : cameraManager.getCameraIdList()) {
                Boolean hasFlash = cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                // Only the first camera that reports a flash is driven; the rest are left alone.
                if (Boolean.TRUE.equals(hasFlash)) {
                    cameraManager.setTorchMode(id, on);
                    return;
                }
            }
        } catch (CameraAccessException e) {
            // The camera is in use elsewhere: the torch stays as it was.
        }
    }
}
