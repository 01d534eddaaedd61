/*
 * Checks the torch, strobe, background-keeping and bright-screen behaviour against the fake camera
 * and the virtual clock. Each test clears the service registry and adds a flash camera. Torch
 * state is read back through Host.torchOn, and analytics through Host.logged. Timing assertions
 * depend on Host.idle(ms) moving the main looper clock, so strobe periods and animations are
 * measured in virtual milliseconds.
 */
package com.zalrinex.flashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.hardware.camera2.CameraManager;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import com.zalrinex.flashlight.main.ColorActivity;
import com.zalrinex.flashlight.main.MainActivity;
import com.zalrinex.flashlight.main.ScreenActivity;
import com.zalrinex.flashlight.main.setting.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import unnamed.AppServiceFactory;
import unnamed.BackgroundStore;
import unnamed.FlashlightController;
import unnamed.LightSettings;

@RunWith(RobolectricTestRunner.class)
public class LightTest {
    /**
     * The fake camera manager added in setUp; only its torch state is read.
     */
    private CameraManager camera;

    @Before
    public void setUp() {
        Host.newProcess();
        camera = Host.addFlashCamera();
    }

    /**
     * Looks the view up fresh by id, clicks it, then runs the posted work so the torch and view
     * state are settled.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Host.idle();
    }

    @Test
    public void lightButtonSwitchesTorchAndBackground() {
        MainActivity main = Host.startApp().get();
        View light = main.findViewById(R.id.fl_flashlight);
        click(main, R.id.fl_flashlight);
        assertTrue(Host.torchOn(camera));
        // The button's background resource switches along with the torch.
        assertEquals(R.drawable.main_fl_on_selector, shadowOf(light.getBackground()).getCreatedFromResId());
        assertTrue(Host.logged("main flashlight {\"value\":true}"));
        click(main, R.id.fl_flashlight);
        assertFalse(Host.torchOn(camera));
        assertEquals(R.drawable.main_fl_off_selector, shadowOf(light.getBackground()).getCreatedFromResId());
        assertTrue(Host.logged("main flashlight {\"value\":false}"));
    }

    @Test
    public void strobeStepsWrapsAndBlinksFaster() {
        MainActivity main = Host.startApp().get();
        TextView index = main.findViewById(R.id.tv_strobe);
        click(main, R.id.fl_flashlight);
        // Strobe only runs with the light on, so the button was pressed first. The first strobe
        // press shows level "1".
        click(main, R.id.fl_strobe);
        assertEquals("1", index.getText().toString());
        assertTrue(Host.torchOn(camera));
        // At level 1 the torch toggles every 500 ms: on at 0, off at 500, on again at 1000.
        Host.idle(500);
        assertFalse(Host.torchOn(camera));
        Host.idle(500);
        assertTrue(Host.torchOn(camera));
        click(main, R.id.fl_strobe);
        // Level 2 toggles faster, off within 250 ms.
        Host.idle(250);
        assertFalse(Host.torchOn(camera));
        click(main, R.id.fl_strobe);
        // Presses three and four go to 3 and then wrap to 0. Levels therefore run 0 to 3, and 0
        // means a steady light.
        click(main, R.id.fl_strobe);
        assertEquals("0", index.getText().toString());
        assertTrue(Host.logged("main strobe {\"value\":0}"));
        // At level 0 the torch stays on through 1000 ms, and the controller still reports the
        // switch on.
        Host.idle(1000);
        assertTrue(Host.torchOn(camera));
        assertTrue(AppServiceFactory.getInstance().getService(FlashlightController.class).isSwitchOn());
    }

    @Test
    public void leavingPutsTheLightOutUnlessBackgroundModeIsOn() {
        ActivityController<MainActivity> main = Host.startApp();
        click(main.get(), R.id.fl_flashlight);
        // Stopping the screen puts the torch out, and restarting it lights the torch again.
        main.pause().stop();
        assertFalse(Host.torchOn(camera));
        main.restart().resume();
        assertTrue(Host.torchOn(camera));
        // Enabled directly on the store, so that stopping leaves the torch lit.
        AppServiceFactory.getInstance().getService(BackgroundStore.class).setBackgroundEnabled(true);
        main.pause().stop();
        assertTrue(Host.torchOn(camera));
    }

    @Test
    public void lightOnStartupSettingLightsTheNextMainScreen() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The switch saves the setting, so the next main screen lights the torch without a tap.
        click(settings, R.id.switch_compat_flashlight);
        assertTrue(LightSettings.isLightOnStartup(settings));
        assertTrue(Host.logged("setting light_on_startup {\"value\":true}"));
        Host.startApp();
        assertTrue(Host.torchOn(camera));
    }

    @Test
    public void backgroundSwitchIsKeptOnlyAfterConfirm() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        SwitchCompat background = settings.findViewById(R.id.sc_background);
        FlashlightController controller = AppServiceFactory.getInstance().getService(FlashlightController.class);
        // Turning the switch on asks first. Positive keeps it checked and lets the controller keep
        // the light on in the background.
        click(settings, R.id.sc_background);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle();
        assertTrue(background.isChecked());
        assertTrue(controller.canKeepOnInBackground());
        // Turning it off needs no confirmation and clears the permission at once.
        click(settings, R.id.sc_background);
        assertFalse(controller.canKeepOnInBackground());
        click(settings, R.id.sc_background);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Host.idle();
        assertFalse(background.isChecked());
        click(settings, R.id.sc_background);
        // Cancelling the dialog, for example with back, also leaves it unchecked.
        ShadowDialog.getLatestDialog().cancel();
        Host.idle();
        assertFalse(background.isChecked());
        assertFalse(controller.canKeepOnInBackground());
    }

    @Test
    public void colourAndScreenPagesLightAtFullBrightnessWhileVisible() {
        // The system brightness is 51 of 255. On stop, the window is expected to go back to 51 /
        // 255 = 0.2 from the full 1.0 it uses while visible.
        Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 51);
        ActivityController<ColorActivity> color = Robolectric.buildActivity(ColorActivity.class).setup();
        View root = color.get().findViewById(R.id.fl_root);
        assertEquals(1f, color.get().getWindow().getAttributes().screenBrightness, 0.001f);
        Host.idle();
        int first = ((ColorDrawable) root.getBackground()).getColor();
        // The background colour changes within 300 ms while the screen is visible.
        Host.idle(300);
        int second = ((ColorDrawable) root.getBackground()).getColor();
        assertNotEquals(first, second);
        color.pause().stop();
        assertEquals(0.2f, color.get().getWindow().getAttributes().screenBrightness, 0.001f);
        // After stop, 900 more ms must not change the colour, so the animation only runs while
        // visible.
        Host.idle(900);
        assertEquals(second, ((ColorDrawable) root.getBackground()).getColor());
        click(color.get(), R.id.fl_root);
        assertTrue(color.get().isFinishing());

        ActivityController<ScreenActivity> screen = Robolectric.buildActivity(ScreenActivity.class).setup();
        assertEquals(1f, screen.get().getWindow().getAttributes().screenBrightness, 0.001f);
        screen.pause().stop();
        assertEquals(0.2f, screen.get().getWindow().getAttributes().screenBrightness, 0.001f);
        click(screen.get(), R.id.fl_root);
        assertTrue(screen.get().isFinishing());
    }

    @Test
    public void closingTheMainScreenTurnsTheLightOffAndReportsItsTime() {
        ActivityController<MainActivity> main = Host.startApp();
        // Background mode keeps stop from putting the light out, so only destroy can turn it off.
        AppServiceFactory.getInstance().getService(BackgroundStore.class).setBackgroundEnabled(true);
        click(main.get(), R.id.fl_flashlight);
        Host.idle(1000);
        main.pause().stop().destroy();
        assertFalse(Host.torchOn(camera));
        // The light was on for the 1000 ms idle, and the pattern accepts a light_on_time from 1000
        // to 1099.
        assertTrue(ShadowLog.getLogsForTag("EventReporter").stream()
                .anyMatch(log -> log.msg.matches("destroy light_off \\{\"light_on_time\":10\\d\\d}")));
    }
}
