/*
 * Holds this module's ModuleFactory and PlatformConfig in static fields, set by init and
 * setConfig.
 */
package unnamed;

import android.app.Application;

/**
 * One of the app's modules; after init its factory creates the classes asked of it.
 */
public class PlatformModule {
    private static ModuleFactory factory;
    private static PlatformConfig config;

    public static void init(Application app) {
        factory = new ModuleFactory();
    }

    /**
     * Each call replaces the config stored by the previous one.
     */
    public static void setConfig(PlatformConfig platformConfig) {
        config = platformConfig;
    }

    /**
     * Returns null until init has run.
     */
    public static ModuleFactory getFactory() {
        return factory;
    }
}
