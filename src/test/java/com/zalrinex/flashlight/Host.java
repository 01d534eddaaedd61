/*
 * Supplies the device side that tests need, a back camera with a flash, plus the steps tests
 * repeat. newProcess empties AppServiceFactory's private service map by reflection and destroys
 * the default ad group, so each test builds its services anew. The clock helpers move
 * Robolectric's main looper, and startApp uses them to run the splash, its wait, the main screen
 * and the splash's end in that order. next turns the intent an activity last started into a
 * resumed controller, and logged searches the log lines under the "EventReporter" tag.
 */
package com.zalrinex.flashlight;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;

import com.zalrinex.flashlight.main.MainActivity;
import com.zalrinex.flashlight.main.SplashActivity;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.AdHelper;
import unnamed.AppServiceFactory;

/**
 * The host's part that the device does on a phone: a back camera with a flash. Also the few steps
 * tests repeat.
 */
public final class Host {
    /**
     * addFlashCamera registers the camera under this id, and torchOn reads the torch state from
     * the same id.
     */
    public static final String CAMERA_ID = "0";

    private Host() {
    }

    /**
     * Each test is a new process of the app: the services made by the last one go.
     */
    public static void newProcess() {
        try {
            // Reaches the private "services" field. If the field is renamed, the AssertionError
            // fails the test at once instead of leaving stale services in place.
            Field services = AppServiceFactory.class.getDeclaredField("services");
            services.setAccessible(true);
            ((Map<?, ?>) services.get(AppServiceFactory.getInstance())).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        AdHelper.destroyAds(AdHelper.DEFAULT_GROUP);
    }

    public static CameraManager addFlashCamera() {
        CameraManager manager = (CameraManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        // Marks the camera as having a flash. Without this the characteristics would report none.
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(manager).addCamera(CAMERA_ID, characteristics);
        return manager;
    }

    public static boolean torchOn(CameraManager manager) {
        return shadowOf(manager).getTorchMode(CAMERA_ID);
    }

    /**
     * Moves the main looper's clock forward by ms and runs each task that falls due on the way.
     */
    public static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /**
     * Runs only the tasks already due, without moving the clock.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the app as a phone does: the splash, its wait, the main screen, the splash's end. */
    public static ActivityController<MainActivity> startApp() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // 2500 ms must cover the splash's wait; if the wait grows past it, next fails because
        // nothing was started yet.
        idle(2500);
        ActivityController<MainActivity> main = next(splash.get(), MainActivity.class);
        splash.pause().stop().destroy();
        idle();
        return main;
    }

    /** Whether the statistics stand-in logged this event line. */
    public static boolean logged(String line) {
        // Matches the whole message exactly, so a line with extra text does not count.
        return ShadowLog.getLogsForTag("EventReporter").stream().anyMatch(log -> log.msg.equals(line));
    }

    /** Builds and runs to resumed the activity that the given one started last. */
    public static <T extends Activity> ActivityController<T> next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // A null intent, meaning nothing was started, or a different class raises an
        // AssertionError that names what was actually started.
        if (intent == null || !cls.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + cls.getSimpleName() + " started, got " + intent);
        }
        // Builds from the same intent, so its extras and data reach the new activity.
        return Robolectric.buildActivity(cls, intent).setup();
    }
}
