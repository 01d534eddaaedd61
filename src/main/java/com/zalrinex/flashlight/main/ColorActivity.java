/*
 * Turns the screen into a flashing colored light. onCreate reads the current brightness, creates
 * the timer and shows a banner ad. onStart sets brightness to 255 and starts cycling random
 * background colors, and onStop restores the brightness and stops the timer. Each tick shares
 * colorIndex with the next, and any tap on the root closes the screen.
 */
package com.zalrinex.flashlight.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrinex.flashlight.R;

import unnamed.AdPlacement;
import unnamed.AdHelper;
import unnamed.BaseActivity;
import unnamed.BrightnessController;
import unnamed.LogicModule;
import unnamed.RepeatingTimer;
import unnamed.TimerCallback;
import unnamed.UtilModule;

/**
 *
 * 彩色背景界面
 *
 *
 */
public class ColorActivity extends BaseActivity {

    @BindView(R.id.fl_root)
    public FrameLayout mFLRoot;

    /**
     * savedBrightness holds the brightness read in onCreate so that onStop can restore it.
     */
    private BrightnessController brightnessController = null;
    private int savedBrightness = 255;
    private RepeatingTimer colorTicker = null;
    /**
     * Index of the color now shown, so each tick can avoid picking it again.
     */
    private int colorIndex = 0;
    private int colors[] = {
            Color.parseColor("#e54e42"),
            Color.parseColor("#be3b31"),

            Color.parseColor("#e47e31"),
            Color.parseColor("#d15519"),

            Color.parseColor("#f0c231"),
            Color.parseColor("#f19b2c"),

            Color.parseColor("#9a5cb4"),
            Color.parseColor("#8d49ab"),

            Color.parseColor("#3b99d8"),
            Color.parseColor("#2f81b7"),

            Color.parseColor("#39ca74"),
            Color.parseColor("#30ac63"),

            Color.parseColor("#2abb9c"),
            Color.parseColor("#239f85"),
    };

    public static Intent createIntent(Context context) {
        return new Intent(context, ColorActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color);
        ButterKnife.bind(this);

        brightnessController = (BrightnessController) LogicModule.getFactory().create(BrightnessController.class);
        savedBrightness = brightnessController.getBrightness();

        colorTicker = (RepeatingTimer) UtilModule.getFactory().create(RepeatingTimer.class);
        // This must follow ButterKnife.bind, because showBanner returns false while mFLRoot is
        // still null.
        showBanner(false);
    }

    @Override
    public AdPlacement bannerPlacement() {
        return placementConfig.getPlacement("android_flashlight_out6_banner_color");
    }

    @Override
    public ViewGroup getRootLayout() {
        return mFLRoot;
    }

    @Override
    public boolean showBanner(boolean animation) {

        if (getRootLayout() == null) {
            return false;
        }

        View banner = (View) AdHelper.getCachedAd(bannerPlacement());
        // A cached banner is reused; otherwise a new one is loaded and the returned view is cached
        // for the next call.
        if (banner != null) {
            AdHelper.showAd(getRootLayout(), bannerPlacement(), banner, true);
        } else {
            Object bannerView = AdHelper.loadAd(getRootLayout(), bannerPlacement(), animation);
            AdHelper.cacheAd(bannerPlacement(), bannerView);
        }

        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every start, including returns from the background.
        brightnessController.setBrightness(this, 255);
        colorTicker.start(0, 300, new TimerCallback() {
            @Override public void onTick() {

                // Math.random() * 14 - 1 lies in [-1, 13), and the cast truncates toward zero;
                // e.g. 0.5 gives 6.0, index 6. If that equals the current index it moves to the
                // next one, or back one at the last index, so consecutive ticks always show
                // different colors.
                int index = (int) (Math.random() * colors.length - 1);
                if (index == colorIndex) {
                    index = index >= colors.length - 1 ? index - 1 : index + 1;
                }
                colorIndex = index;
                mFLRoot.setBackgroundColor(colors[colorIndex]);
            }
            @Override public void onFinish() {}
        });

    }

    @Override
    protected void onStop() {
        super.onStop();

        brightnessController.setBrightness(this, savedBrightness);
        colorTicker.stop();
    }

    @OnClick(R.id.fl_root)
    public void onViewClicked() {
        finish();
    }
}
