/*
 * Starts the app's shared modules from the Application, then sets constants and reporting. The
 * four modules are initialized before GlobalContext and before their factories are fetched for
 * ReportUtil. AppConfig, the server host and the key are set before the event reporter and the
 * install-referrer receiver start, so ServerConfig.getUrl builds the referrer URL only after
 * setHost has run.
 */
package com.zalrinex.flashlight;

import android.app.Application;

import ulric.li.logic.alive.InstallReferrerReceiver;

import unnamed.AppConfig;
import unnamed.EventReporter;
import unnamed.GlobalContext;
import unnamed.KeyConfig;
import unnamed.LogicModule;
import unnamed.OperationModule;
import unnamed.PlatformConfig;
import unnamed.PlatformModule;
import unnamed.ReportUtil;
import unnamed.ServerConfig;
import unnamed.UtilModule;

/**
 * Application的初始化工作
 *
 */
public class AppInitializer {

    public static void init(Application app) {

        UtilModule.init(app);
        LogicModule.init(app);
        OperationModule.init(app);
        PlatformModule.init(app);
        PlatformModule.setConfig(new PlatformConfig());

        GlobalContext.init(app);

        // Each factory is fetched only after its module's init call above.
        ReportUtil.register(LogicModule.getFactory());
        ReportUtil.register(OperationModule.getFactory());
        ReportUtil.register(PlatformModule.getFactory());

        // 应用基本常量初始化
        AppConfig.init(app, "out6");
        ServerConfig.setHost("server.example");
        KeyConfig.setKey("YOUR_SECRET_KEY");


        EventReporter.init(true, false,
                "/api/v3/statistics_log/flashlight_out6_android",
                "/api/v3/crash_log/flashlight_out6_android", null, null, null);

        InstallReferrerReceiver.init(app, ServerConfig.getUrl("/api/v3/referrer/flashlight_out6_android"));
    }
}
