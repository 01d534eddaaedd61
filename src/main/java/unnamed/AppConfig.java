/*
 * Holds the application and its channel name, as given to init, in static fields.
 */
package unnamed;

import android.app.Application;

/**
 * The app's basic constants: its application and its channel.
 */
public class AppConfig {
    private static Application application;
    private static String channel;

    /**
     * Each call overwrites the values from the previous one.
     */
    public static void init(Application app, String appChannel) {
        application = app;
        channel = appChannel;
    }
}
