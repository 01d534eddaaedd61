/*
 * Keeps the application in a static field for code that needs a context without being given one.
 */
package unnamed;

import android.app.Application;

/**
 * Holds the application, which the services take their context from.
 */
public class GlobalContext {
    private static Application application;

    /**
     * Must run before any class that calls get() is built; until then get() returns null.
     */
    public static void init(Application app) {
        application = app;
    }

    public static Application get() {
        return application;
    }
}
