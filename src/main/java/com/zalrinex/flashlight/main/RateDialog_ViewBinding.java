package com.zalrinex.flashlight.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalrinex.flashlight.R;

import pl.droidsonroids.gif.GifImageView;

import unnamed.DebouncingClickListener;
import unnamed.ViewFinder;

/**
 * Binds the star container, the gif view and the rate button. A click on the rate button calls the
 * no-argument onViewClicked.
 */
public class RateDialog_ViewBinding implements Unbinder {
  private RateDialog target;

  private View view2131231029;

  public RateDialog_ViewBinding(final RateDialog target, View source) {
    this.target = target;

    View view;
    target.mLlStar = ViewFinder.findRequiredViewAsType(source, R.id.ll_star, "field 'mLlStar'", LinearLayout.class);
    view = ViewFinder.findRequiredView(source, R.id.tv_rate, "field 'mTvRate' and method 'onViewClicked'");
    target.mTvRate = ViewFinder.castView(view, R.id.tv_rate, "field 'mTvRate'", TextView.class);
    view2131231029 = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mGifImageView = ViewFinder.findRequiredViewAsType(source, R.id.gif_image_view, "field 'mGifImageView'", GifImageView.class);
  }
}
