/*
 * Binds the color screen's root FrameLayout into mFLRoot and makes clicks on it call onViewClicked
 * through a DebouncingOnClickListener. unbind clears the field and the listener, and a second
 * unbind throws.
 */
package com.zalrinex.flashlight.main;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrinex.flashlight.R;

public class ColorActivity_ViewBinding implements Unbinder {
    private ColorActivity target;

    private View rootView;

    public ColorActivity_ViewBinding(final ColorActivity target, View source) {
        this.target = target;

        View view;
        // One required lookup serves both the field and the click handler, and a missing fl_root
        // fails here.
        view = Utils.findRequiredView(source, R.id.fl_root, "field 'mFLRoot' and method 'onViewClicked'");
        target.mFLRoot = Utils.castView(view, R.id.fl_root, "field 'mFLRoot'", FrameLayout.class);
        // Kept so unbind can remove the click listener after the target field is cleared.
        rootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ColorActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFLRoot = null;

        rootView.setOnClickListener(null);
        rootView = null;

    }
}
