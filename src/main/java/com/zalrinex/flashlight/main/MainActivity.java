/*
 * Main flashlight screen: it switches the light and cycles strobe modes through a shared
 * FlashlightController, and opens the color, screen and settings screens. At creation it registers
 * with the ad config, remote config and app-state services, then shows a banner and requests an
 * interstitial. Config callbacks request those ads again and preload others, and a successful
 * remote config can show a notice dialog. An interstitial is shown when it loads while the light
 * is on and the app is in front, gated by an open-times counter in default shared preferences.
 */
package com.zalrinex.flashlight.main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrinex.flashlight.R;
import com.zalrinex.flashlight.dialog.NoticeDialog;
import com.zalrinex.flashlight.main.setting.SettingActivity;

import org.json.JSONObject;

import unnamed.AdConfigListener;
import unnamed.AdConfigManager;
import unnamed.AdHelper;
import unnamed.AdSlot;
import unnamed.AppInfo;
import unnamed.AppLauncher;
import unnamed.AppServiceFactory;
import unnamed.AppStateListener;
import unnamed.AppStateMonitor;
import unnamed.BaseAdActivity;
import unnamed.EventReporter;
import unnamed.FlashlightController;
import unnamed.InterstitialConfig;
import unnamed.LightSettings;
import unnamed.NoticeInfo;
import unnamed.RateConfig;
import unnamed.RemoteConfigListener;
import unnamed.RemoteConfigManager;
import unnamed.ReportUtil;

public class MainActivity extends BaseAdActivity implements AppStateListener {

    public static Intent createIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    @BindView(R.id.fl_flashlight)
    FrameLayout mFLFlashlight;
    @BindView(R.id.fl_ad)
    FrameLayout mFLAd;
    @BindView(R.id.ll_bg)
    LinearLayout mLlBg;
    @BindView(R.id.fl_color_bg)
    FrameLayout mFlColorBg;
    @BindView(R.id.fl_screen_bg)
    FrameLayout mFlScreenBg;
    @BindView(R.id.fl_setting_bg)
    FrameLayout mFlSettingBg;
    @BindView(R.id.tv_strobe)
    TextView mTVStrobe;
    /**
     * The controller keeps two separate flags. isSwitchOn drives toggling and the button
     * background. isLightOn gates the interstitial and the relighting when the app returns to the
     * front.
     */
    private FlashlightController flashlightController;
    /**
     * Read only in onCreate for the first setState. Strobe clicks use the controller's own index.
     */
    private int strobeIndex = 0; // 从0开始
    private RemoteConfigManager configManager;
    private AppStateMonitor appStateMonitor;
    private AdConfigManager adManager;

    /**
     * Set when the showBanner call in onCreate succeeds. While it is false, a finished ad config
     * request loads the banner and interstitial again.
     */
    private boolean hasAdLoaded = false;
    /**
     * Time of the press that last showed the exit toast. Starting at 0 means the first press
     * always shows the toast.
     */
    private long lastBackPressTime = 0;
    private SharedPreferences prefs;
    /**
     * When true, the next interstitial loaded in the foreground with the light on is shown without
     * the counter check, and the flag is then cleared.
     */
    private boolean pendingInterstitial = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        //初始化广告管理器
        adManager = AppServiceFactory.getInstance().getService(AdConfigManager.class);
        // Each listener is added before its request is made, so a result delivered during the call
        // still reaches this activity.
        adManager.addListener(adListener);
        adManager.loadConfig();

        //初始化远程配置管理器
        configManager = AppServiceFactory.getInstance().getService(RemoteConfigManager.class);
        configManager.addListener(configListener);
        configManager.requestConfig("" + AppInfo.getVersionCode(this));

        flashlightController = AppServiceFactory.getInstance().getService(FlashlightController.class);
        // The light starts on if the startup setting asks for it or the controller already reports
        // it lit, so a recreated screen keeps a lit light on.
        boolean lightOn = LightSettings.isLightOnStartup(this) || flashlightController.isLightOn();
        flashlightController.setState(lightOn, strobeIndex);

        // shouldShowInterstitial reads prefs when an interstitial loads, so prefs is set before
        // loadInterstitial below.
        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        appStateMonitor = AppServiceFactory.getInstance().getService(AppStateMonitor.class);
        appStateMonitor.addListener(this);

        refreshViews();

        if (showBanner(false)) {
            hasAdLoaded = true;
        }
        loadInterstitial();
    }

    @Override
    public ViewGroup getAdContainer() {
        return mFLAd;
    }

    @Override
    public AdSlot getBannerSlot() {
        return adSlotConfig.getSlot("android_flashlight_out6_banner_main");
    }

    /**
     * The flow runs only for the interstitial slot, with the light on and the app in front.
     * Otherwise the counter decides, and a show resets it to 0. Example: with threshold 3, a
     * stored 3 shows the ad and stores 0, while a stored 1 shows nothing.
     */
    @Override
    protected void onAdLoaded(AdSlot adInfo) {
        super.onAdLoaded(adInfo);
        if (adInfo.equals(getInterstitialSlot()) && flashlightController.isLightOn() && appStateMonitor.isForeground()) {
            if (pendingInterstitial) {
                pendingInterstitial = false;
                showInterstitial();
            } else {
                if (shouldShowInterstitial()) {
                    prefs.edit().putInt("flashlight_open_times", 0).apply();
                    showInterstitial();
                }
            }
        }
    }

    @Override
    public AdSlot getInterstitialSlot() {
        return adSlotConfig.getSlot("android_flashlight_out6_interstitial_app_exit");
    }

    @Override
    protected void onAdClosed(AdSlot adInfo) {
        super.onAdClosed(adInfo);
        if (adInfo == null) {
            return;
        }
        // Loading the next interstitial as soon as one closes keeps one ready for the next
        // onAdLoaded check.
        if (adInfo.equals(getInterstitialSlot())) {
            loadInterstitial();
        }
    }

    /**
     * The threshold doubles as the default when the key is missing, so with no stored count the
     * check passes. Example: threshold 5 and no key reads 5 and returns true.
     */
    private boolean shouldShowInterstitial() {
        InterstitialConfig interstitialConfig = AppServiceFactory.getInstance().getService(InterstitialConfig.class);
        int times = interstitialConfig.getOpenTimesThreshold();
        int openTimes = prefs.getInt("flashlight_open_times", times);
        return openTimes >= times;
    }

    /**
     * Returning to the front relights a light whose switch is on but which is not lit, and keeps
     * its strobe index. Going to the back pauses it when the switch is on and the controller
     * cannot keep it on in the background.
     */
    @Override
    public void onForegroundChanged(boolean isTop) {
        if (isTop) {
            if (flashlightController.isSwitchOn() && !flashlightController.isLightOn()) {
                flashlightController.setState(true, flashlightController.getStrobeIndex());
            }
        } else {
            if (!flashlightController.canKeepOnInBackground() && flashlightController.isSwitchOn()) {
                flashlightController.pause();
            }
        }
    }

    private AdConfigListener adListener = new AdConfigListener() {
        @Override
        public void onConfigRequestFinished(boolean success) {
            //若广告尚未加载，尽快请求一个
            if (!hasAdLoaded) {
                loadBanner();
                loadInterstitial();
            }
            //预加载广告
            AdHelper.preload(adSlotConfig.getSlot("android_flashlight_out6_native_setting"), "main");
            AdHelper.preload(adSlotConfig.getSlot("android_flashlight_out6_banner_color"), "main");
            AdHelper.preload(adSlotConfig.getSlot("android_flashlight_out6_banner_screen"), "main");
        }

        @Override
        public void onConfigReady() {
        }
    };

    private RemoteConfigListener configListener = new RemoteConfigListener() {
        @Override
        public void onConfigLoaded(boolean success) {
            if (success) {
                showNoticeDialog(configManager.getNoticeInfo());
            }
        }
    };

    /**
     * The light is switched off and its on-time reported only when adSlotConfig is set. Ads in the
     * default group are destroyed after the listeners are removed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adManager != null) {
            adManager.removeListener(adListener);
        }
        if (adSlotConfig != null) {
            flashlightController.setState(false, 0);//关闭闪光灯
            JSONObject object = new JSONObject();
            ReportUtil.put(object, "light_on_time", flashlightController.getLightOnTime());
            EventReporter.report("destroy", "light_off", object);
        }
        if (configManager != null) {
            configManager.removeListener(configListener);
        }
        if (appStateMonitor != null) {
            appStateMonitor.removeListener(this);
        }
        AdHelper.destroyAds(AdHelper.DEFAULT_GROUP);
        releaseAds();
    }

    private void refreshViews() {
        refreshStrobeText();
        refreshFlashlightBackground();
        refreshOther();
    }

    private void refreshStrobeText() {
        mTVStrobe.setText(String.valueOf(flashlightController.getStrobeIndex()));
    }

    private void refreshFlashlightBackground() {
        // The background follows the switch flag, not whether the light is lit.
        mFLFlashlight.setBackgroundResource(flashlightController.isSwitchOn() ? R.drawable.main_fl_on_selector : R.drawable.main_fl_off_selector);
    }

    @OnClick({R.id.fl_flashlight, R.id.fl_strobe, R.id.fl_color_bg, R.id.fl_setting_bg, R.id.fl_screen_bg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_flashlight: {
                JSONObject object = new JSONObject();
                // The new value is captured before setState flips the switch, so the event and the
                // rate check both use the state being entered.
                boolean turningOn = !flashlightController.isSwitchOn();
                ReportUtil.put(object, "value", turningOn);

                flashlightController.setState(!flashlightController.isSwitchOn(), flashlightController.getStrobeIndex());
                refreshViews();

                // 关灯时才弹出评分
                RateConfig config = AppServiceFactory.getInstance().getService(RateConfig.class);
                // The rating dialog can appear only while switching the light off, and then only
                // if RateConfig allows it.
                if (!turningOn && config.shouldShowRate()) {
                    RateDialog.show(this);
                }

                EventReporter.report("main", "flashlight", object);
                break;
            }
            case R.id.fl_strobe: {
                int index = flashlightController.getStrobeIndex();
                // Cycles 0 to count - 1 and wraps, and an out-of-range index also goes to 0.
                // Example: with a count of 4, index 3 goes to 0 and index 1 goes to 2. The switch
                // state is passed through unchanged.
                if (index >= flashlightController.getStrobeCount() - 1) {
                    index = 0;
                } else {
                    index += 1;
                }

                JSONObject object = new JSONObject();
                ReportUtil.put(object, "value", index);
                EventReporter.report("main", "strobe", object);

                flashlightController.setState(flashlightController.isSwitchOn(), index);
                refreshViews();
                break;
            }
            case R.id.fl_color_bg: {
                EventReporter.report("main", "color", null);
                startActivity(ColorActivity.createIntent(this));
                break;
            }
            case R.id.fl_screen_bg: {
                EventReporter.report("main", "screen", null);
                startActivity(ScreenActivity.createIntent(this));
                break;
            }
            case R.id.fl_setting_bg: {
                EventReporter.report("main", "setting", null);
                startActivity(SettingActivity.createIntent(this));
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        long now = System.currentTimeMillis();
        // Back exits only on a press within 2000 ms of the one that showed the toast. Example:
        // presses at t and t+1500 exit. Presses at t and t+2500 show the toast again and restart
        // the window.
        if (now - lastBackPressTime > 2000) {
            lastBackPressTime = now;
            Toast.makeText(this, getString(R.string.exit_tip), Toast.LENGTH_SHORT).show();
        } else {
            super.onBackPressed();
        }
    }

    private void showNoticeDialog(final NoticeInfo noticeInfo) {
        if (noticeInfo == null || (TextUtils.isEmpty(noticeInfo.getTitle())
                && TextUtils.isEmpty(noticeInfo.getContent()))) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        NoticeDialog dialog = new NoticeDialog(this);
        dialog.setTitle(noticeInfo.getTitle());
        dialog.setContent(noticeInfo.getContent());
        dialog.setButtonText(noticeInfo.getButtonText());
        dialog.setOnButtonClickListener(new NoticeDialog.OnButtonClickListener() {
            @Override
            public void onConfirm() {
                String url = noticeInfo.getUrl();
                if (!TextUtils.isEmpty(url)) {
                    // A "package" url opens the text after its first colon, so
                    // "package:com.example.app" gives "com.example.app"; with no colon, indexOf
                    // gives -1 and the whole string is used. A failure to start an http url is
                    // ignored.
                    if (url.startsWith("package")) {
                        String pk = url.substring(url.indexOf(":") + 1, url.length());
                        AppLauncher.openPackage(MainActivity.this, pk);
                    } else if (url.startsWith("http")) {
                        try {
                            Intent intent = new Intent("android.intent.action.VIEW",
                                    Uri.parse(url));
                            MainActivity.this.startActivity(intent);
                        } catch (Exception e) {
                        }
                    }
                }
                // The finish request is honoured whether or not a url was present or opened.
                if (noticeInfo.shouldFinish()) {
                    MainActivity.this.finish();
                }
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show(true, false);
    }

    private void refreshOther() {
    }

    @Override
    public String getBannerScene() {
        return "main_create";
    }

    @Override
    public String getInterstitialScene() {
        return "app_exit";
    }

    @Override
    public String getCreateScene() {
        return "main_create";
    }
}
