/*
 * Binds RateDialog's star row, rate button and GIF view from the source view, and routes debounced
 * taps on the rate button to onViewClicked. unbind clears those fields and the listener, and
 * throws if the bindings are already cleared.
 */
package com.zalrinex.flashlight.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrinex.flashlight.R;

import pl.droidsonroids.gif.GifImageView;

public class RateDialog_ViewBinding implements Unbinder {
  private RateDialog target;

  private View view2131231029;

  public RateDialog_ViewBinding(final RateDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws at bind time when its id is absent from the layout.
    target.mLlStar = Utils.findRequiredViewAsType(source, R.id.ll_star, "field 'mLlStar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_rate, "field 'mTvRate' and method 'onViewClicked'");
    target.mTvRate = Utils.castView(view, R.id.tv_rate, "field 'mTvRate'", TextView.class);
    // The rate button is kept so unbind can remove its listener.
    view2131231029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mGifImageView = Utils.findRequiredViewAsType(source, R.id.gif_image_view, "field 'mGifImageView'", GifImageView.class);
  }

  @Override
  public void unbind() {
    RateDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlStar = null;
    target.mTvRate = null;
    target.mGifImageView = null;

    view2131231029.setOnClickListener(null);
    view2131231029 = null;
  }
}
