/*
 * Full-screen light screen. While visible it sets the brightness to 0xff through
 * BrightnessController, and it puts back the value read at creation when it stops. Any tap on the
 * root finishes it. Its banner reuses a cached ad view when one exists, and otherwise loads one
 * into the root and caches the result.
 */
package com.zalrinex.flashlight.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrinex.flashlight.R;

import unnamed.AdHelper;
import unnamed.AdSlot;
import unnamed.AppServiceFactory;
import unnamed.BaseAdActivity;
import unnamed.BrightnessController;
import unnamed.EventReporter;

public class ScreenActivity extends BaseAdActivity {
    @BindView(R.id.fl_root)
    public FrameLayout mFLRoot;

    private BrightnessController brightnessController = null;
    /**
     * Read in onCreate and restored in onStop; it holds 0xff until onCreate reads the real value.
     */
    private int savedBrightness = 0xff;

    public static Intent createIntent(Context context) {
        return new Intent(context, ScreenActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen);
        ButterKnife.bind(this);

        EventReporter.report("screen", "show", null);

        brightnessController = AppServiceFactory.getInstance().getService(BrightnessController.class);
        savedBrightness = brightnessController.getBrightness();

        showBanner(false);
    }

    @Override
    public ViewGroup getAdContainer() {
        return mFLRoot;
    }

    @Override
    public AdSlot getBannerSlot() {
        return adSlotConfig.getSlot("android_flashlight_out6_banner_screen");
    }

    /**
     * Returns false only when there is no container. Otherwise it returns true, whether the cached
     * view was shown or a new load started.
     */
    @Override
    public boolean showBanner(boolean animation) {
        if (getAdContainer() == null) {
            return false;
        }
        View view = (View) AdHelper.getCachedAd(getBannerSlot());
        if (view != null) {
            AdHelper.showAd(getAdContainer(), getBannerSlot(), view, true);//直接显示
        } else {
            Object ad = AdHelper.loadAd(getAdContainer(), getBannerSlot(), animation);
            AdHelper.cacheAd(getBannerSlot(), ad);
        }
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Pairing onStart with onStop ties the change to visibility. Leaving the screen restores
        // the saved brightness, and coming back raises it again.
        brightnessController.setBrightness(this, 0xff);
    }

    @Override
    protected void onStop() {
        super.onStop();
        brightnessController.setBrightness(this, savedBrightness);
    }

    @OnClick(R.id.fl_root)
    public void onViewClicked() {
        finish();
    }
}
