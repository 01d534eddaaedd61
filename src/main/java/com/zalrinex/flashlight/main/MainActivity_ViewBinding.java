/*
 * Wires MainActivity's views to its fields and routes taps to onViewClicked. The constructor finds
 * each required view by id in the source view and casts it into the target field. It attaches a
 * debouncing listener to the flashlight, color, screen and setting panels and to the strobe
 * button, and keeps each of those views so unbind can detach it. unbind clears every field and
 * listener and may run only once.
 */
package com.zalrinex.flashlight.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrinex.flashlight.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null target marks the bindings as released.
   */
  private MainActivity target;

  /**
   * Each stored view is a click source whose listener unbind must remove.
   */
  private View view2131230845;

  private View view2131230843;

  private View view2131230848;

  private View view2131230849;

  private View view2131230850;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is absent from the layout, so a layout that drops one
    // of these views fails at bind time instead of later.
    target.mTVStrobe = Utils.findRequiredViewAsType(source, R.id.tv_strobe, "field 'mTVStrobe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_flashlight, "field 'mFLFlashlight' and method 'onViewClicked'");
    target.mFLFlashlight = Utils.castView(view, R.id.fl_flashlight, "field 'mFLFlashlight'", FrameLayout.class);
    view2131230845 = view;
    // DebouncingOnClickListener drops further taps until the next frame, so a fast double tap
    // toggles the light once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFLAd = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'mFLAd'", FrameLayout.class);
    target.mLlBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'mLlBg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fl_color_bg, "field 'mFlColorBg' and method 'onViewClicked'");
    target.mFlColorBg = Utils.castView(view, R.id.fl_color_bg, "field 'mFlColorBg'", FrameLayout.class);
    view2131230843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_screen_bg, "field 'mFlScreenBg' and method 'onViewClicked'");
    target.mFlScreenBg = Utils.castView(view, R.id.fl_screen_bg, "field 'mFlScreenBg'", FrameLayout.class);
    view2131230848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_setting_bg, "field 'mFlSettingBg' and method 'onViewClicked'");
    target.mFlSettingBg = Utils.castView(view, R.id.fl_setting_bg, "field 'mFlSettingBg'", FrameLayout.class);
    view2131230849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The strobe button has no field, only the click binding, so the view is kept just for unbind.
    view = Utils.findRequiredView(source, R.id.fl_strobe, "method 'onViewClicked'");
    view2131230850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTVStrobe = null;
    target.mFLFlashlight = null;
    target.mFLAd = null;
    target.mLlBg = null;
    target.mFlColorBg = null;
    target.mFlScreenBg = null;
    target.mFlSettingBg = null;

    view2131230845.setOnClickListener(null);
    view2131230845 = null;
    view2131230843.setOnClickListener(null);
    view2131230843 = null;
    view2131230848.setOnClickListener(null);
    view2131230848 = null;
    view2131230849.setOnClickListener(null);
    view2131230849 = null;
    view2131230850.setOnClickListener(null);
    view2131230850 = null;
  }
}
