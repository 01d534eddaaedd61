/*
 * Launches the app the way a phone's home screen does and prints what ends up on screen. It
 * registers a camera with a flash, then looks up the MAIN/LAUNCHER activity through the package
 * manager instead of naming a class. It runs the virtual clock past the splash's wait, then builds
 * the MainActivity that the splash started and tears the splash down. Finally it prints the class
 * of the front activity and walks its content view tree.
 */
package com.zalrinex.flashlight;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.zalrinex.flashlight.main.MainActivity;
import com.zalrinex.flashlight.main.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/**
 * Starts the app in its host, Robolectric, as a phone would: the application from the manifest,
 * a camera with a flash, the MAIN/LAUNCHER activity, the clock run past the splash's wait. Prints
 * the activity in front and its views. Run: mvn test -Dtest=AppRunner
 */
@RunWith(RobolectricTestRunner.class)
public class AppRunner {

    @Test
    public void start() throws Exception {
        // The camera is registered before any activity is built, so a flash-capable camera is
        // already listed whenever the app first asks the camera service.
        Host.addFlashCamera();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher query is limited to this package, so another app's launcher entries cannot
        // match.
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0);
        // Takes the first match; get(0) throws IndexOutOfBoundsException if the manifest declares
        // no launcher activity.
        Class<? extends Activity> cls = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        ActivityController<? extends Activity> splash = Robolectric.buildActivity(cls).setup();
        // Advances the main looper's clock by 2500 ms and runs every task due by then, including
        // the splash's delayed start of the main screen.
        Host.idle(2500);
        // Host.next fails with an AssertionError if the splash started nothing, or started
        // something other than MainActivity.
        ActivityController<MainActivity> main = Host.next(splash.get(), MainActivity.class);
        // The splash is only ended after the main screen is resumed, in the same order as
        // Host.startApp.
        splash.pause().stop().destroy();
        Host.idle();
        Activity front = main.get();
        System.out.println("In front: " + front.getClass().getName());
        print(front.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
    }

    private static void print(View view, String indent) {
        // The resource entry name is looked up only for views that have an id, so views without
        // one print no "#" suffix.
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        // Recurses depth first and adds two spaces of indent per level, so each child prints under
        // its parent.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
