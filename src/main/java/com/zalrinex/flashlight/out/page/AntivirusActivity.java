/*
 * Screen that runs a fixed five-second scan animation and then shows a finished result; nothing in
 * this class performs a scan. initViews looks up the views, prepares the tick view and starts the
 * rotation and the ring progress together. Only the end of the rotation triggers the crossfade to
 * the tick and the result text.
 */
package com.zalrinex.flashlight.out.page;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrinex.flashlight.R;
import com.zalrinex.flashlight.out.view.RoundProgressView;
import com.zalrinex.flashlight.out.view.TickView;

/**
 * Show an animation for anti virus:
 * Scan img rotates for 5000ms, while the progress bar around it increases until it reaches 360.
 * Then shield img is invisibled, a tick fades in while the scan img fades out, and the result text is shown.
 * Clicking close button finishes the activity.
 */
@Deprecated
public class AntivirusActivity extends OutPageActivity {

    private ImageView scanIcon;
    private ImageView shieldIcon;
    private RoundProgressView progressView;
    private TickView tickView;
    private TextView statusText;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_antivirus;
    }

    /**
     * The base initViews runs first. The lookups must come before startScanAnimations, which needs
     * every view in place.
     */
    @Override
    protected void initViews() {
        super.initViews();
        setStatusBarColor(R.color.bg_pink_dark);
        scanIcon = findViewById(R.id.scan_icon);
        progressView = findViewById(R.id.progress);
        tickView = findViewById(R.id.tick_view);
        statusText = findViewById(R.id.status_text);
        shieldIcon = findViewById(R.id.shield_icon);

        initTickView();
        startScanAnimations();
    }

    private void initTickView() {
        tickView = findViewById(R.id.tick_view);
        tickView.setTickStrokeWidth(getResources().getDimension(R.dimen.layout_height_5));
        tickView.init();
    }

    private void startScanAnimations() {
        // 2160 degrees is six full turns; with the linear interpolator over 5000 ms, that is a
        // steady 432 degrees per second.
        ObjectAnimator scanIconAnimator = ObjectAnimator.ofFloat(scanIcon, "rotation", 0, 360 * 6);
        scanIconAnimator.setDuration(5000);
        scanIconAnimator.setInterpolator(new LinearInterpolator());
        scanIconAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                shieldIcon.setVisibility(View.INVISIBLE);
                showTickAndHideIcon();
            }
        });
        scanIconAnimator.start();

        // No interpolator is set, so ValueAnimator's default accelerate-decelerate curve applies:
        // the ring starts and ends slowly and finishes together with the rotation, since both last
        // 5000 ms.
        ValueAnimator progressAnimator = ValueAnimator.ofFloat(0, 360);
        progressAnimator.setDuration(5000);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                progressView.setProgress(value);
            }
        });
        progressAnimator.start();

    }

    private void showTickAndHideIcon() {
        tickView.setVisibility(View.VISIBLE);
        // Because the animator has an explicit start value of 0, the tick drops to transparent
        // when the set starts and then fades in over 600 ms while the scan icon fades out.
        ObjectAnimator showTickAnimator = ObjectAnimator.ofFloat(tickView, "alpha", 0f, 1f);
        showTickAnimator.setDuration(600);
        ObjectAnimator hideScanIconAnimator = ObjectAnimator.ofFloat(scanIcon, "alpha", 1f, 0f);
        hideScanIconAnimator.setDuration(600);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(showTickAnimator, hideScanIconAnimator);
        animatorSet.start();
        // The text changes at once, before the 600 ms crossfade ends.
        statusText.setText(getResources().getString(R.string.result_antivirus));
    }

}
