/*
 * Checks the main screen's ads under Robolectric, with each test starting a fresh process with a
 * flash-capable camera. The first test checks that the main banner shows and that the pages opened
 * from the main screen show the very ads cached before they opened. The second checks that the
 * third light opening shows the exit interstitial, resets the counter and loads another without
 * showing it. The third checks that destroying the main screen removes its banner and empties
 * every slot it cached.
 */
package com.zalrinex.flashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrinex.flashlight.main.ColorActivity;
import com.zalrinex.flashlight.main.MainActivity;
import com.zalrinex.flashlight.main.ScreenActivity;
import com.zalrinex.flashlight.main.setting.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AdHelper;
import unnamed.AdSlot;
import unnamed.LightSettings;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Every slot id used here is this prefix plus a short name, such as banner_main.
     */
    private static final String P = "android_flashlight_out6_";

    @Before
    public void newProcess() {
        Host.newProcess();
        Host.addFlashCamera();
    }

    /**
     * Each container is expected to hold its ad as its first child.
     */
    private static View adIn(View container) {
        return ((ViewGroup) container).getChildAt(0);
    }

    private static Object cached(String id) {
        return AdHelper.getCachedAd(new AdSlot(P + id));
    }

    /**
     * Clicks a main-screen button, lets queued work run, and returns the ad in the given container
     * of the page that the click opened.
     */
    private static View adOnPage(MainActivity main, int button, Class<? extends Activity> cls, int container) {
        main.findViewById(button).performClick();
        Host.idle();
        return adIn(Host.next(main, cls).get().findViewById(container));
    }

    @Test
    public void bannersAndNativeAdShowOnMainAndThePagesItPreloadedThemFor() {
        MainActivity main = Host.startApp().get();
        // The ad view's text echoes its slot id, which shows which slot filled the container.
        assertEquals("Ad: " + P + "banner_main", ((TextView) adIn(main.findViewById(R.id.fl_ad))).getText());
        // Each page shows the very view cached before its opening click.
        assertSame(cached("banner_screen"), adOnPage(main, R.id.fl_screen_bg, ScreenActivity.class, R.id.fl_root));
        assertSame(cached("banner_color"), adOnPage(main, R.id.fl_color_bg, ColorActivity.class, R.id.fl_root));
        assertSame(cached("native_setting"), adOnPage(main, R.id.fl_setting_bg, SettingActivity.class, R.id.fl_ad));
    }

    @Test
    public void interstitialShowsOnTheThirdOpeningThenReloadsWithoutShowing() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // Two earlier openings stored, plus the light turning on at startup, make this launch the
        // third opening.
        prefs.edit().putInt("flashlight_open_times", 2).apply();
        LightSettings.setLightOnStartup(RuntimeEnvironment.getApplication(), true);

        MainActivity main = Host.startApp().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("interstitial shown", dialog != null && dialog.isShowing());
        assertEquals("Ad: " + P + "interstitial_app_exit",
                ((TextView) adIn(dialog.findViewById(android.R.id.content))).getText());
        // Showing the interstitial resets the opening count to 0.
        assertEquals(0, prefs.getInt("flashlight_open_times", -1));

        dialog.dismiss();
        Host.idle();
        // The count of shown dialogs stays at 1 after dismissing, so nothing else appears below
        // the threshold.
        assertEquals("not shown under 3 openings", 1, ShadowDialog.getShownDialogs().size());
        // A true result means a fresh interstitial was loaded after the first one closed.
        assertTrue("next one loaded", AdHelper.showInterstitial(main, new AdSlot(P + "interstitial_app_exit")));
    }

    @Test
    public void closingTheMainScreenDestroysItsAds() {
        ActivityController<MainActivity> controller = Host.startApp();
        View banner = adIn(controller.get().findViewById(R.id.fl_ad));
        assertNotNull(cached("banner_main"));
        assertNotNull(cached("native_setting"));

        // Runs the main screen through pause, stop and destroy, which must release every ad it
        // loaded.
        controller.pause().stop().destroy();
        // The banner view is detached from its container, not just hidden.
        assertNull(banner.getParent());
        // This covers the main banner and the ads it preloaded for the setting, color and screen
        // pages.
        for (String id : new String[]{"banner_main", "native_setting", "banner_color", "banner_screen"}) {
            assertNull(id, cached(id));
        }
    }
}
