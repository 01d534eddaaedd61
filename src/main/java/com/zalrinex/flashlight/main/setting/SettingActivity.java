/*
 * Settings screen with two preference switches, three link rows and a native ad slot. onCreate
 * binds the views, restores each switch from its store and attaches the listeners. The
 * light-on-startup switch writes straight to LightSettings. The background switch only takes
 * effect after the user confirms a dialog, and declining or cancelling turns it back off. Each
 * user action is reported through EventReporter, and banner and native ads share one frame,
 * reusing a cached ad for a placement before loading a new one.
 */
package com.zalrinex.flashlight.main.setting;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrinex.flashlight.R;
import com.zalrinex.flashlight.main.AboutActivity;

import org.json.JSONObject;

import unnamed.AdActivity;
import unnamed.AdHelper;
import unnamed.AdPlacement;
import unnamed.AdViews;
import unnamed.BackgroundStore;
import unnamed.EventReporter;
import unnamed.LightSettings;
import unnamed.ReportUtil;
import unnamed.AppServiceFactory;

public class SettingActivity extends AdActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.switch_compat_flashlight)
    SwitchCompat mSwitchCompatFlashlight;

    @BindView(R.id.sc_background)
    SwitchCompat mScBackground;
    @BindView(R.id.fl_ad)
    FrameLayout mFlAd;

    /**
     * Shared service holding the background-mode flag; it is assigned in onCreate, so the switch
     * handlers and dialog callbacks rely on onCreate having run.
     */
    private BackgroundStore backgroundStore;

    /**
     * The returned intent carries no extras; callers start this screen with it.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, SettingActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Binding must follow setContentView, since it looks up the toolbar, switches, ad frame
        // and clickable rows in the inflated layout.
        ButterKnife.bind(this);
        EventReporter.report("setting", "show", null);
        setupToolbar(mToolbar, true);

        // The listener is attached before the stored value is restored, so if the stored value
        // differs from the layout's initial state, restoring it fires setLightOnStartup, which
        // reports an event and writes the same value back.
        mSwitchCompatFlashlight.setOnCheckedChangeListener((compoundButton, flag) -> setLightOnStartup(compoundButton, flag));
        mSwitchCompatFlashlight.setChecked(LightSettings.isLightOnStartup(this));

        //Set up background
        backgroundStore = AppServiceFactory.getInstance().getService(BackgroundStore.class);
        // Here the order is reversed: the state is restored before the listener is attached, so
        // opening the screen with background mode already on does not pop the confirmation dialog.
        mScBackground.setChecked(backgroundStore.isBackgroundEnabled());
        mScBackground.setOnCheckedChangeListener((compoundButton, flag) -> onBackgroundSwitchChanged(compoundButton, flag));

        // Only the native ad is requested here, with preload false; both ad kinds use the same
        // frame.
        showNativeAd(false);
    }

    /**
     * Every toggle is reported with its new value and saved immediately, with no confirmation
     * step.
     */
    private void setLightOnStartup(CompoundButton compoundButton, boolean flag) {
        JSONObject params = new JSONObject();
        ReportUtil.put(params, "value", flag);
        EventReporter.report("setting", "light_on_startup", params);
        LightSettings.setLightOnStartup(this, flag);
    }

    /**
     * Turning the switch on changes nothing yet, because the store is written only in
     * onBackgroundDialogConfirm. Turning it off always clears the store.
     */
    private void onBackgroundSwitchChanged(CompoundButton compoundButton,boolean flag) {
        JSONObject params = new JSONObject();
        ReportUtil.put(params, "value", flag);
        if (flag) {
            showBackgroundDialog();
        } else {
            // Reports only a real change: after the user turns the switch on and taps Decline, the
            // dialog sets the switch back to false, this branch runs with the store still false,
            // and no event is sent.
            if (backgroundStore.isBackgroundEnabled()) {
                EventReporter.report("setting", "flashlight_in_background", params);
            }
            backgroundStore.setBackgroundEnabled(false);
        }
    }

    /**
     * ButterKnife's generated binding routes clicks on the three rows here, and the method
     * dispatches on the clicked view's id.
     */
    @OnClick({R.id.tv_about, R.id.tv_privacy_policy, R.id.tv_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_about:
                EventReporter.report("setting", "about", null);
                startActivity(AboutActivity.createIntent(this));
                break;
            case R.id.tv_privacy_policy:
                EventReporter.report("setting", "privacy_policy", null);
                openUrl("https://app.example/privacy");
                break;
            case R.id.tv_service:
                EventReporter.report("setting", "service", null);
                openUrl("https://app.example/terms");
                break;
            default:
                break;
        }
    }

    /**
     * Hands the address to whatever app handles a view intent; any failure, such as no app being
     * able to open it, is printed and the screen stays as it is.
     */
    private void openUrl(String url) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        return mFlAd;
    }

    /**
     * Returns false only when there is no container; otherwise it returns true whether it showed a
     * cached ad or only started a load, so true does not mean an ad is visible.
     */
    @Override
    public boolean showBannerAd(boolean preload) {
        if (getBannerContainer() == null) {
            return false;
        }
        // Show the cached ad if there is one, otherwise load a new one
        View adView = (View)AdHelper.getCachedAd(getLayoutId());
        if (adView != null) {
            AdHelper.showAd(getBannerContainer(), getLayoutId(), adView, true);
        } else {
            Object adHolder = AdHelper.loadAd(getBannerContainer(), getLayoutId(), preload);
            AdHelper.cacheAd(getLayoutId(), adHolder);
        }

        return true;
    }

    @Override
    public ViewGroup getNativeContainer() {
        return mFlAd;
    }

    @Override
    public AdPlacement getNativePlacement() {
        return adConfig.getPlacement("android_flashlight_out6_native_setting");
    }

    /**
     * Same flow as the banner but keyed by the native placement: a cached holder is turned into a
     * view and shown, otherwise a load is started and its holder cached so the next call for this
     * placement reuses it.
     */
    @Override
    public boolean showNativeAd(boolean preload) {
        if (getNativeContainer() == null) {
            return false;
        }
        // Show the cached ad if there is one, otherwise load a new one
        Object adHolder = AdHelper.getCachedAd(getNativePlacement());
        if (adHolder != null) {
            View adView = AdViews.getAdView(adHolder);
            AdHelper.showAd(getNativeContainer(), getNativePlacement(), adView, true);
        } else {
            adHolder = AdHelper.loadAd(getNativeContainer(), getNativePlacement(), preload);
            AdHelper.cacheAd(getNativePlacement(), adHolder);
        }

        return true;
    }

    /**
     * Positive, negative and cancel each have their own handler, and only the positive one writes
     * the store.
     */
    private void showBackgroundDialog() {
        JSONObject params = new JSONObject();
        ReportUtil.put(params, "value", true);
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        builder.setMessage(getText(R.string.res_0x7f0b009f)).setPositiveButton(getText(R.string.res_0x7f0b007a),
                (dialog, which) -> onBackgroundDialogConfirm(dialog, which))
                .setNegativeButton(getText(R.string.res_0x7f0b0030),
                        (dialog, which) -> onBackgroundDialogDecline(dialog, which))
                .setOnCancelListener(dialog -> onBackgroundDialogDismiss(dialog));
        builder.show();
    }

    /**
     * The only path that turns background mode on; it sends the same event that the switch's off
     * branch sends.
     */
    private void onBackgroundDialogConfirm(DialogInterface dialog, int which) {
        backgroundStore.setBackgroundEnabled(true);
        JSONObject params = new JSONObject();
        ReportUtil.put(params, "value", true);
        EventReporter.report("setting", "flashlight_in_background", params);
    }

    /**
     * Unchecking the switch calls onBackgroundSwitchChanged with false, which clears the store
     * without reporting, since the store was never enabled.
     */
    private void onBackgroundDialogDecline(DialogInterface dialog, int which) {
        mScBackground.setChecked(false);
    }

    /**
     * Covers a back press or a tap outside the dialog, which would otherwise leave the switch on
     * while the store stays off.
     */
    private void onBackgroundDialogDismiss(DialogInterface dialog) {
        mScBackground.setChecked(false);
    }
}
