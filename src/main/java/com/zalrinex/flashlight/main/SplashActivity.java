/*
 * Launch screen that opens MainActivity after its waits end. It always waits for a 2500 ms timer
 * started on each resume, and also for an ad config load if one was already running at creation.
 * pendingCount holds how many waits are open, and each completion calls proceedToMain, which
 * decrements it and moves on at 0 or below. When the config becomes ready, the main, setting,
 * color and screen ads are preloaded before counting down.
 */
package com.zalrinex.flashlight.main;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.zalrinex.flashlight.R;

import unnamed.AdConfigListener;
import unnamed.AdConfigManager;
import unnamed.AdHelper;
import unnamed.AdSlotConfig;
import unnamed.AdTimer;
import unnamed.AdTimerCallback;
import unnamed.AppServiceFactory;
import unnamed.EventReporter;

public class SplashActivity extends AppCompatActivity {

    private AdConfigManager adManager;
    private AdSlotConfig adSlotConfig;
    private AdTimer adTimer;

    /**
     * Example: with a load running and the timer started, the count is 2. Config ready drops it to
     * 1 and returns, and the timer's end drops it to 0 and opens MainActivity.
     */
    private int pendingCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        EventReporter.reportPage("splash", null);

        ulric.li.logic.alive.KeepAliveManager.start(this);

        //初始化广告管理器
        adManager = AppServiceFactory.getInstance().getService(AdConfigManager.class);
        adManager.addListener(adListener);
        // The config wait is counted only if a load is already running at creation.
        if (adManager.isLoading()) {
            pendingCount++;
        }

        adSlotConfig = AppServiceFactory.getInstance().getService(AdSlotConfig.class);

        //初始化广告计时器
        adTimer = AppServiceFactory.getInstance().getService(AdTimer.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adTimer != null) {
            // The timer counts as pending only when start reports it began. onPause cancels it, and
            // a wait still running takes the count back, so each resume restarts the 2500 ms wait.
            if (adTimer.start(2500, adTimerCallback)) {
                pendingCount++;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (adTimer != null) {
            // Cancelling here stops the timer from finishing while the screen is paused. Its
            // onCancelled takes back the count added at resume.
            adTimer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adManager != null) {
            adManager.removeListener(adListener);
        }
        if (adTimer != null) {
            adTimer.cancel();
        }
    }

    private AdTimerCallback adTimerCallback = new AdTimerCallback() {
        @Override
        public void onFinished() {
            proceedToMain();
        }

        @Override
        public void onCancelled() {
            pendingCount--;
        }
    };

    private void preloadAds() {
        AdHelper.preload(adSlotConfig.getSlot("android_flashlight_out6_banner_main"), "splash");
        AdHelper.preload(adSlotConfig.getSlot("android_flashlight_out6_native_setting"), "splash");
        AdHelper.preload(adSlotConfig.getSlot("android_flashlight_out6_banner_color"), "splash");
        AdHelper.preload(adSlotConfig.getSlot("android_flashlight_out6_banner_screen"), "splash");
    }

    // 所有等待项结束后才进入主界面
    private void proceedToMain() {
        pendingCount--;
        // The check is > 0, so a count driven below zero still moves on.
        if (pendingCount > 0) {
            return;
        }
        startActivity(MainActivity.createIntent(this));
        // finish removes the splash, so pressing back in MainActivity does not return here.
        finish();
    }

    private AdConfigListener adListener = new AdConfigListener() {
        @Override
        public void onConfigReady() {
            preloadAds();
            proceedToMain();
        }

        @Override
        public void onConfigRequestFinished(boolean success) {
        }
    };
}
