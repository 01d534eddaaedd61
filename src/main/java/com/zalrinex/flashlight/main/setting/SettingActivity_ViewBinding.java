/*
 * Wires SettingActivity's layout to its fields and click handler in the form that ButterKnife's
 * bind call expects. The constructor fills the four view fields and attaches debounced click
 * listeners to the three rows, each forwarding to onViewClicked, and unbind reverses all of it.
 * The source view must already hold the inflated layout, since every lookup is required and fails
 * when an id is absent.
 */
package com.zalrinex.flashlight.main.setting;

import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrinex.flashlight.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which treats null as the marker that the bindings are already cleared.
   */
  private SettingActivity target;

  /**
   * The clickable rows are kept so that unbind can detach their listeners.
   */
  private View serviceView;

  private View privacyPolicyView;

  private View aboutView;

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mSwitchCompatFlashlight = Utils.findRequiredViewAsType(source, R.id.switch_compat_flashlight, "field 'mSwitchCompatFlashlight'", SwitchCompat.class);
    target.mScBackground = Utils.findRequiredViewAsType(source, R.id.sc_background, "field 'mScBackground'", SwitchCompat.class);
    target.mFlAd = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'mFlAd'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_service, "method 'onViewClicked'");
    serviceView = view;
    // DebouncingOnClickListener ignores further clicks until the previous one has been handled, so
    // a fast double tap is not delivered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'onViewClicked'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "method 'onViewClicked'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second call to unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mSwitchCompatFlashlight = null;
    target.mScBackground = null;
    target.mFlAd = null;

    serviceView.setOnClickListener(null);
    serviceView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
  }
}
