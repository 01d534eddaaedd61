/*
 * Drives the app's dialogs and small screens through Robolectric and checks what the user would
 * see. Each test starts from a fresh service registry and a flash camera. Rate dialogs are checked
 * through their star images, their toasts and the "has_rate" preference. Notice dialogs are fed by
 * writing a reply to "remote_config.json" in the files directory before the app starts. The
 * remaining tests cover the settings links, the two-press back exit on the main screen and
 * ConfirmDialog's layout and listener calls. Dialogs are always read back through
 * ShadowDialog.getLatestDialog, and started activities through getNextStartedActivity, which
 * removes each intent as it is read.
 */
package com.zalrinex.flashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.preference.PreferenceManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrinex.flashlight.dialog.CommonRateDialog;
import com.zalrinex.flashlight.dialog.ConfirmDialog;
import com.zalrinex.flashlight.dialog.NoticeDialog;
import com.zalrinex.flashlight.main.AboutActivity;
import com.zalrinex.flashlight.main.MainActivity;
import com.zalrinex.flashlight.main.RateDialog;
import com.zalrinex.flashlight.main.setting.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.AppServiceFactory;
import unnamed.RateConfig;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    /**
     * Holds the app's default preferences, where the code under test keeps "has_rate",
     * "alert_time" and "has_alert_rate_window".
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        // Clears the cached services, so a controller or config built by an earlier test in the
        // same JVM is not reused.
        Host.newProcess();
        Host.addFlashCamera();
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * Idling after the click runs whatever the click posted to the main looper, such as showing a
     * dialog, before the test asserts.
     */
    private static void click(View view) {
        view.performClick();
        Host.idle();
    }

    /**
     * Each star cell is a ViewGroup whose first child is the ImageView. The drawable's creating
     * resource id is returned, so it can be compared with R.drawable constants. A different layout
     * would throw ClassCastException.
     */
    private static int starImage(LinearLayout stars, int index) {
        ImageView star = (ImageView) ((ViewGroup) stars.getChildAt(index)).getChildAt(0);
        return shadowOf(star.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void rateAfterLightOffWithTheFifthStarOpensTheStore() {
        MainActivity main = Host.startApp().get();
        // The first tap turns the light on and must not ask for a rating.
        click(main.findViewById(R.id.fl_flashlight));
        assertNull(ShadowDialog.getLatestDialog());
        // The second tap turns the light off, and only then is the rate dialog expected.
        click(main.findViewById(R.id.fl_flashlight));
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate instanceof RateDialog);
        LinearLayout stars = rate.findViewById(R.id.ll_star);
        // Index 4 is the fifth star.
        click(stars.getChildAt(4));
        // 1000 ms lets the stars' delayed changes finish before their images are read.
        Host.idle(1000);
        assertEquals(R.drawable.star_yellow, starImage(stars, 0));
        assertEquals(R.drawable.star_yellow, starImage(stars, 4));
        click(rate.findViewById(R.id.tv_rate));
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals("market://details?id=com.zalrinex.flashlight", store.getDataString());
        assertFalse(rate.isShowing());
        // Rating sets "has_rate", which rateIsAskedOnceADayAndNeverAfterRating shows stops any
        // further prompt.
        assertTrue(prefs.getBoolean("has_rate", false));
    }

    @Test
    public void rateWithALowerStarThanksAndLightsOnlyUpToIt() {
        ShadowChoreographer.setPaused(true); // frames, and the stars' delays, only as the clock moves
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RateDialog.show(activity);
        // 16 ms, about one frame, lets the paused choreographer deliver the dialog's first frame.
        Host.idle(16);
        Dialog rate = ShadowDialog.getLatestDialog();
        LinearLayout stars = rate.findViewById(R.id.ll_star);
        click(stars.getChildAt(4));
        click(stars.getChildAt(2)); // before the fifth star's delayed starts have run
        // The later, lower choice is expected to win: stars 1 to 3 yellow, and 4 and 5 black, even
        // though the fifth star's work was still pending.
        Host.idle(1000);
        assertEquals(R.drawable.star_yellow, starImage(stars, 2));
        assertEquals(R.drawable.star_black, starImage(stars, 3));
        assertEquals(R.drawable.star_black, starImage(stars, 4));
        click(rate.findViewById(R.id.tv_rate));
        assertEquals(activity.getString(R.string.rate_thanks), ShadowToast.getTextOfLatestToast());
        // A rating below five stars opens no store page; it only shows the thanks toast.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(prefs.getBoolean("has_rate", false));
    }

    @Test
    public void commonRateDialogStoresItsShowingAndRating() {
        ShadowChoreographer.setPaused(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Built as an empty anonymous subclass and shown directly, without the main screen.
        new CommonRateDialog(activity) {
        }.show(true, false);
        Host.idle(16);
        Dialog rate = ShadowDialog.getLatestDialog();
        // Just showing the dialog records "has_alert_rate_window", before any star is touched.
        assertTrue(prefs.getBoolean("has_alert_rate_window", false));
        LinearLayout stars = rate.findViewById(R.id.ll_star);
        click(stars.getChildAt(4));
        click(stars.getChildAt(1));
        Host.idle(1000);
        assertEquals(R.drawable.rating_star_on, starImage(stars, 1));
        assertEquals(R.drawable.rating_star_off, starImage(stars, 2));
        click(rate.findViewById(R.id.tv_rate));
        assertEquals(activity.getString(R.string.rate_us_send_sucess_text), ShadowToast.getTextOfLatestToast());
        assertTrue(prefs.getBoolean("has_rate", false));
        assertFalse(rate.isShowing());
    }

    @Test
    public void rateIsAskedOnceADayAndNeverAfterRating() {
        // Comes from the factory that setUp cleared, so it reads a preference file that starts
        // empty.
        RateConfig config = AppServiceFactory.getInstance().getService(RateConfig.class);
        assertTrue(config.shouldShowRate());
        // "alert_time" stores a day of the year. When it equals today the prompt is withheld.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        prefs.edit().putInt("alert_time", today).commit();
        assertFalse(config.shouldShowRate());
        // Writes a day other than today's: on day 45 it writes 44, and on day 1 it writes 2,
        // because 0 is not a day of the year. Any other day allows the prompt again.
        prefs.edit().putInt("alert_time", today == 1 ? 2 : today - 1).commit();
        assertTrue(config.shouldShowRate());
        // "has_rate" overrides the day rule, so the answer stays false whatever "alert_time"
        // holds.
        prefs.edit().putBoolean("has_rate", true).commit();
        assertFalse(config.shouldShowRate());
    }

    /**
     * The reply is written before the app starts, so the app finds it on launch. FileWriter
     * truncates the file, so each call replaces the previous reply.
     */
    private static MainActivity startWithReply(String reply) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "remote_config.json");
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(reply);
        }
        return Host.startApp().get();
    }

    @Test
    public void noticeButtonOpensItsWebPageAndFinishesWhenAsked() throws IOException {
        MainActivity main = startWithReply("{\"notice\":{\"title\":\"News\",\"content\":\"Body\","
                + "\"button_text\":\"Go\",\"url\":\"http://news.example/a\",\"finish\":true}}");
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice instanceof NoticeDialog);
        assertEquals("News", ((TextView) notice.findViewById(R.id.title)).getText().toString());
        assertEquals("Body", ((TextView) notice.findViewById(R.id.des)).getText().toString());
        TextView button = notice.findViewById(R.id.btn_yes);
        assertEquals("Go", button.getText().toString());
        click(button);
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("http://news.example/a", web.getDataString());
        // "finish": true makes the main screen finish after it opens the page.
        assertTrue(main.isFinishing());
    }

    @Test
    public void noticePackageUrlOpensThatApp() throws IOException {
        // Registers a launcher activity for "com.other.app", so a launcher intent for that package
        // resolves when the "package:" URL is followed.
        ResolveInfo other = new ResolveInfo();
        other.activityInfo = new ActivityInfo();
        other.activityInfo.packageName = "com.other.app";
        other.activityInfo.name = "com.other.app.Start";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.other.app"), other);
        MainActivity main = startWithReply("{\"notice\":{\"content\":\"Try it\",\"url\":\"package:com.other.app\"}}");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes));
        assertEquals("com.other.app", shadowOf(main).getNextStartedActivity().getComponent().getPackageName());
        // With no "finish" key, the main screen stays open.
        assertFalse(main.isFinishing());
    }

    @Test
    public void noticeWithNeitherTitleNorContentOrABadReplyShowsNothing() throws IOException {
        // A notice with only a button and a URL, with no title and no content, shows no dialog.
        startWithReply("{\"notice\":{\"button_text\":\"Go\",\"url\":\"http://news.example/a\"}}");
        assertNull(ShadowDialog.getLatestDialog());
        // A cut-off JSON reply must neither show a dialog nor stop the app from starting.
        startWithReply("{\"notice\":");
        assertNull(ShadowDialog.getLatestDialog());
    }

    /**
     * The toolbar's navigation button is an ImageButton. Every ImageButton child is clicked, so a
     * toolbar with several would click them all.
     */
    private static void clickBack(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                click(toolbar.getChildAt(i));
            }
        }
    }

    @Test
    public void settingsOpenAboutPrivacyAndTermsAndCloseOnBack() {
        // Built directly rather than reached through the main screen.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings.findViewById(R.id.tv_about));
        AboutActivity about = Host.next(settings, AboutActivity.class).get();
        assertEquals("Release1.0", ((TextView) about.findViewById(R.id.title_version)).getText().toString());
        clickBack(about.findViewById(R.id.toolbar));
        assertTrue(about.isFinishing());
        click(settings.findViewById(R.id.tv_privacy_policy));
        // Each link opens its page through a started intent. getNextStartedActivity is read right
        // after each click, so the two intents are checked in order.
        assertEquals("https://app.example/privacy", shadowOf(settings).getNextStartedActivity().getDataString());
        click(settings.findViewById(R.id.tv_service));
        assertEquals("https://app.example/terms", shadowOf(settings).getNextStartedActivity().getDataString());
        clickBack(settings.findViewById(R.id.toolbar));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void backLeavesTheMainScreenOnlyWhenPressedTwiceWithin2Seconds() throws InterruptedException {
        MainActivity main = Host.startApp().get();
        // The first press shows the exit tip and leaves the screen open.
        main.onBackPressed();
        assertEquals(main.getString(R.string.exit_tip), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        Thread.sleep(2100); // the window is measured by the wall clock
        // After more than the 2 s window this counts as a first press again, so only the next
        // press, made at once, finishes the screen.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void confirmDialogShowsWhatItIsGivenAndEachButtonCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new ArrayList<>();
        ConfirmDialog.ConfirmListener listener = new ConfirmDialog.ConfirmListener() {
            @Override
            public void onPositive() {
                calls.add("positive");
            }

            @Override
            public void onNegative() {
                calls.add("negative");
            }
        };
        // Mode 2 shows both buttons. No title is set, so the title view is expected to be hidden.
        ConfirmDialog two = new ConfirmDialog(activity);
        two.setMessageText("<b>Sure?</b>");
        two.setButtonMode(2);
        two.setListener(listener);
        two.show(true, true);
        assertEquals(View.GONE, two.findViewById(R.id.title).getVisibility());
        // The message is parsed as HTML, so the tags are dropped and only "Sure?" shows.
        assertEquals("Sure?", ((TextView) two.findViewById(R.id.des)).getText().toString());
        click(two.findViewById(R.id.btn_no));
        assertFalse(two.isShowing());

        // No button mode is set here: only the yes button is expected, and no message means the
        // text view is hidden.
        ConfirmDialog one = new ConfirmDialog(activity);
        one.setTitleText("Title");
        one.setListener(listener);
        one.show(true, true);
        assertEquals("Title", ((TextView) one.findViewById(R.id.title)).getText().toString());
        assertEquals(View.GONE, one.findViewById(R.id.des).getVisibility());
        assertEquals(View.GONE, one.findViewById(R.id.btn_no).getVisibility());
        click(one.findViewById(R.id.btn_yes));
        assertFalse(one.isShowing());
        // Each button calls its own listener method once and closes its dialog, so the calls come
        // in the order of the clicks.
        assertEquals("[negative, positive]", calls.toString());
    }
}
