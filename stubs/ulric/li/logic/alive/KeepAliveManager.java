// Stand-in for the keep-alive/referrer library: keeps the application context,
// starts nothing. Not the real library.
package ulric.li.logic.alive;

import android.app.Activity;
import android.content.Context;

/** Remembers the application context; no keep-alive service is started. */
public class KeepAliveManager {
    private static Context appContext;

    private KeepAliveManager() {
    }

    public static void start(Activity activity) {
        appContext = activity.getApplicationContext();
    }
}
