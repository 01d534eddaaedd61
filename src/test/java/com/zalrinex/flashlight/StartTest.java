/*
 * Robolectric tests of app start-up: the application must be FlashlightApplication and be what
 * GlobalContext returns, and SplashActivity must start MainActivity only after its wait. The
 * second test checks that pausing throws away the time already waited, so a resume runs the whole
 * wait again.
 */
package com.zalrinex.flashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.zalrinex.flashlight.main.MainActivity;
import com.zalrinex.flashlight.main.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.AdHelper;
import unnamed.AdSlot;
import unnamed.GlobalContext;
import unnamed.ServerConfig;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        Host.newProcess();
    }

    @Test
    public void splashOpensMainAfterItsWait() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof FlashlightApplication);
        // The ad and config stubs take their context from GlobalContext, so it has to be this
        // application.
        assertEquals(RuntimeEnvironment.getApplication(), GlobalContext.get());
        assertEquals("https://server.example/api/v3/referrer/flashlight_out6_android",
                ServerConfig.getUrl("/api/v3/referrer/flashlight_out6_android"));

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // EventReporter.report joins page, action and params with spaces, so reportPage for page
        // splash with null params logs this line.
        assertTrue(Host.logged("splash page null"));
        // Together with the idle(100) below, this brackets the splash wait: nothing is started
        // after 2400, and MainActivity is started by 2500.
        Host.idle(2400);
        assertNull(shadowOf(splash).getNextStartedActivity());
        // A new AdSlot finds the cached view because slots compare by id alone.
        assertNotNull(AdHelper.getCachedAd(new AdSlot("android_flashlight_out6_banner_main")));
        Host.idle(100);
        Host.next(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
        // No second start is queued behind MainActivity.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void pausingTheSplashRestartsItsWait() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Host.idle(2000);
        splash.pause();
        // Pausing at 2000 and then idling 5000 more still starts nothing, so the wait does not run
        // while the splash is paused.
        Host.idle(5000);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        splash.resume();
        // The same 2400 and 100 split after resume shows that the 2000 waited before the pause was
        // not kept.
        Host.idle(2400);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        Host.idle(100);
        Host.next(splash.get(), MainActivity.class);
        assertFalse(splash.get().isDestroyed());
    }
}
