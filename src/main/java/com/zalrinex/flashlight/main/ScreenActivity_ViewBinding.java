/*
 * Binds ScreenActivity's root FrameLayout and routes debounced taps on it to onViewClicked. unbind
 * clears the field and listener, and throws if the bindings are already cleared.
 */
package com.zalrinex.flashlight.main;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrinex.flashlight.R;

public class ScreenActivity_ViewBinding implements Unbinder {
  private ScreenActivity target;

  private View view2131230847;

  public ScreenActivity_ViewBinding(final ScreenActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fl_root, "field 'mFLRoot' and method 'onViewClicked'");
    target.mFLRoot = Utils.castView(view, R.id.fl_root, "field 'mFLRoot'", FrameLayout.class);
    // Kept so unbind can detach the tap listener.
    view2131230847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ScreenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFLRoot = null;

    view2131230847.setOnClickListener(null);
    view2131230847 = null;
  }
}
