/*
 * Starts the launcher activity of another installed app, given its package name.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Opens another installed app by its package name.
 */
public class AppLauncher {

    public static void openPackage(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        // The intent is null when the package is not installed or has no launcher activity; then
        // nothing happens.
        if (intent != null) {
            context.startActivity(intent);
        }
    }
}
