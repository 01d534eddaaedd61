/*
 * Binds the rate dialog's three views from a source view into its fields and routes tv_rate clicks
 * to onViewClicked through a DebouncingOnClickListener. unbind clears them again, and each binding
 * can be unbound once.
 */
package com.zalrinex.flashlight.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrinex.flashlight.R;

import pl.droidsonroids.gif.GifImageView;

public class CommonRateDialog_ViewBinding implements Unbinder {
    private CommonRateDialog target;

    private View rateView;

    public CommonRateDialog_ViewBinding(final CommonRateDialog target, View source) {
        this.target = target;

        View view;
        target.mLlStar = Utils.findRequiredViewAsType(source, R.id.ll_star, "field 'mLlStar'", LinearLayout.class);
        // One lookup feeds both the mTvRate field and the click listener, so the view is found
        // once and then cast.
        view = Utils.findRequiredView(source, R.id.tv_rate, "field 'mTvRate' and method 'onViewClicked'");
        target.mTvRate = Utils.castView(view, R.id.tv_rate, "field 'mTvRate'", TextView.class);
        rateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.mGifImageView = Utils.findRequiredViewAsType(source, R.id.gifImageView, "field 'mGifImageView'", GifImageView.class);
    }

    @Override
    public void unbind() {
        CommonRateDialog target = this.target;
        // target is nulled on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLlStar = null;
        target.mTvRate = null;
        target.mGifImageView = null;

        rateView.setOnClickListener(null);
        rateView = null;

    }
}
