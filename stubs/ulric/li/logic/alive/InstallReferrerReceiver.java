// Stand-in for the keep-alive/referrer library: keeps the values it is given,
// starts nothing. Not the real library.
package ulric.li.logic.alive;

import android.app.Application;

/** Holds the application and referrer URL; does no work. */
public class InstallReferrerReceiver {
    private static Application application;
    private static String url;

    public static void init(Application app, String url) {
        InstallReferrerReceiver.application = app;
        InstallReferrerReceiver.url = url;
    }
}
