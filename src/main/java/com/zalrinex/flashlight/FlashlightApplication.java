/*
 * Starts the app's setup once the process is up, by handing this application to
 * AppInitializer.init after the framework's own onCreate.
 */
package com.zalrinex.flashlight;

import android.app.Application;

/**
 * The app's start: runs the initializer once the process is up.
 */
public class FlashlightApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppInitializer.init(this);
    }
}
