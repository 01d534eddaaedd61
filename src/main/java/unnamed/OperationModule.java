/*
 * Holds this module's ModuleFactory in a static field, made by init.
 */
package unnamed;

import android.app.Application;

/**
 * One of the app's modules; after init its factory creates the classes asked of it.
 */
public class OperationModule {
    private static ModuleFactory factory;

    public static void init(Application app) {
        factory = new ModuleFactory();
    }

    /**
     * Returns null until init has run.
     */
    public static ModuleFactory getFactory() {
        return factory;
    }
}
