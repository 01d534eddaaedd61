/*
 * Checks the pages under out.page: the test page's launch buttons, a result page's ads and close
 * button, the antivirus scan's timing, and the notify page's list. Each page is started with a
 * "tag" extra, which the test page passes on to the pages it starts. Ad slots are checked through
 * the text of a container's first child, which begins with P followed by the slot's name. Closing
 * any page must finish it and log its close event through Host.logged.
 */
package com.zalrinex.flashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrinex.flashlight.out.page.AntivirusActivity;
import com.zalrinex.flashlight.out.page.BoosterActivity;
import com.zalrinex.flashlight.out.page.OutNotifyActivity;
import com.zalrinex.flashlight.out.page.TestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.DisplayUtil;

@RunWith(RobolectricTestRunner.class)
public class OutPagesTest {
    /**
     * Every ad slot's text in these tests is this prefix followed by the slot's name, such as
     * "native_booster".
     */
    private static final String P = "Ad: android_flashlight_out6_out_";

    /**
     * The tag may be null; the test and notify pages are started without one.
     */
    private static <T extends Activity> T start(Class<T> cls, String tag) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("tag", tag);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** A TextView's text, or that of a container's first child (its ad). */
    private static String text(Activity a, int id) {
        View v = a.findViewById(id);
        // A container is read through its first child. Either view must be a TextView, or the cast
        // throws.
        return ((TextView) (v instanceof ViewGroup ? ((ViewGroup) v).getChildAt(0) : v)).getText().toString();
    }

    /** Clicks a close button: the page finishes and logs the event. */
    private static void close(Activity a, int id, String event) {
        a.findViewById(id).performClick();
        Host.idle();
        assertTrue(a.isFinishing());
        assertTrue(event, Host.logged(event));
    }

    @Test
    public void testPageButtonsStartTheirPagesWithTheirTags() {
        TestActivity test = start(TestActivity.class, null);
        StringBuilder started = new StringBuilder();
        // Nine buttons are pressed in order. Each records "class:tag" for the activity it started,
        // or "-" when it started none; the fifth and eighth start nothing.
        for (int id : new int[]{R.id.bi, R.id.bj, R.id.bk, R.id.bl, R.id.bm, R.id.bn, R.id.bo, R.id.bp, R.id.bq}) {
            test.findViewById(id).performClick();
            Host.idle();
            Intent i = shadowOf(test).getNextStartedActivity();
            // getShortClassName gives the name relative to the package, such as
            // ".out.page.BoosterActivity", so the replace leaves just the class name.
            started.append(i == null ? "-" : i.getComponent().getShortClassName().replace(".out.page.", "")
                    + ":" + i.getStringExtra("tag")).append(' ');
        }
        assertEquals("BoosterActivity:boost NetworkActivity:network CoolActivity:cool CleanerActivity:clean - "
                + "BatteryActivity:charge BatteryEndActivity:charge_complete - BatteryOptimizeActivity:battery_optimize ",
                started.toString());
    }

    @Test
    public void outPageShowsResultAndItsAdsAndCloses() {
        TestActivity test = start(TestActivity.class, null);
        test.findViewById(R.id.bi).performClick();
        Host.idle();
        BoosterActivity page = Host.next(test, BoosterActivity.class).get();
        assertEquals(page.getString(R.string.result_out), text(page, R.id.status_text));
        assertEquals(P + "native_booster", text(page, R.id.ad_container_top));
        assertEquals(P + "banner_booster", text(page, R.id.ad_container_bottom));
        close(page, R.id.iv_close, "boost close {\"close_button\":\"iv_close\"}");
    }

    @Test
    public void antivirusShowsResultAfterItsScanAndCloses() {
        // Frames come only as the clock moves, so the scan lasts its 5000 ms from the first frame.
        ShadowChoreographer.setPaused(true);
        AntivirusActivity page = start(AntivirusActivity.class, "antivirus");
        assertEquals(P + "native_antivirus", text(page, R.id.ad_container_top));
        assertEquals(P + "banner_antivirus", text(page, R.id.ad_container_bottom));
        // The first 16 ms delivers the first frame, which starts the scan.
        Host.idle(16);
        // At 4916 ms the scan is still running: the status is empty and the shield is showing.
        Host.idle(4900);
        assertEquals("", text(page, R.id.status_text));
        assertEquals(View.VISIBLE, page.findViewById(R.id.shield_icon).getVisibility());

        // At 5616 ms the scan has ended, and the test expects the shield hidden, the tick shown
        // and the result text set.
        Host.idle(100 + 600);
        assertEquals(View.INVISIBLE, page.findViewById(R.id.shield_icon).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.tick_view).getVisibility());
        assertEquals(page.getString(R.string.result_antivirus), text(page, R.id.status_text));
        close(page, R.id.iv_close, "antivirus close {\"close_button\":\"iv_close\"}");
    }

    @Test
    public void notifyPageListsSixItemsAndBothButtonsClose() {
        OutNotifyActivity page = start(OutNotifyActivity.class, null);
        // Idling lets the RecyclerView lay out its items before they are counted.
        Host.idle();
        RecyclerView list = page.findViewById(R.id.jx);
        int[] titles = {R.string.jw, R.string.k5, R.string.k8, R.string.kd, R.string.ku, R.string.je};
        assertEquals(6, list.getChildCount());
        for (int i = 0; i < 6; i++) {
            View item = list.getChildAt(i);
            assertEquals(page.getString(titles[i]), ((TextView) item.findViewById(R.id.jy)).getText().toString());
            // Every item is a third of the screen width, and all six are laid out as children at
            // once.
            assertEquals(DisplayUtil.getScreenWidth(page) / 3, item.getWidth());
        }
        close(page, R.id.jk, "notify close {\"close_button\":\"iv_close\"}");
        // The second close button is tried on a fresh page, because the first page is already
        // finishing. Each button logs its own event.
        close(start(OutNotifyActivity.class, null), R.id.aa, "charge_over close {\"close_button\":\"bt_enable\"}");
    }
}
