package com.zalrinex.flashlight.main;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.zalrinex.flashlight.R;

import unnamed.DebouncingClickListener;
import unnamed.ViewFinder;

/**
 * Binds the root FrameLayout to mFLRoot and routes its clicks to onViewClicked, which finishes the
 * screen.
 */
public class ScreenActivity_ViewBinding implements Unbinder {
  private ScreenActivity target;

  private View view2131230847;

  public ScreenActivity_ViewBinding(final ScreenActivity target, View source) {
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(source, R.id.fl_root, "field 'mFLRoot' and method 'onViewClicked'");
    target.mFLRoot = ViewFinder.castView(view, R.id.fl_root, "field 'mFLRoot'", FrameLayout.class);
    view2131230847 = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }
}
