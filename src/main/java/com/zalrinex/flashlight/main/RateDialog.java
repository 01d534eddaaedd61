/*
 * Rating dialog with five tappable stars built in code, shown from MainActivity when the light is
 * switched off. A tap stores the 0-based star index as the rating, turns the stars at or below it
 * yellow with staggered pulses for newly lit ones, and swaps the feedback GIF. Confirming with the
 * top star opens the store page; lower ratings show a thanks toast. Showing and rating are
 * recorded in default shared preferences and reported as events.
 */
package com.zalrinex.flashlight.main;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrinex.flashlight.R;

import java.util.Calendar;

import pl.droidsonroids.gif.GifImageView;

import unnamed.AppInfo;
import unnamed.BaseDialog;
import unnamed.EventReporter;

public class RateDialog extends BaseDialog {
    @BindView(R.id.ll_star)
    LinearLayout mLlStar;
    @BindView(R.id.tv_rate)
    TextView mTvRate;
    @BindView(R.id.gif_image_view)
    GifImageView mGifImageView;
    private ImageView[] starViews = new ImageView[5];//加入到mLlStar中的
    /**
     * Which stars are yellow. It changes only through setStarState, so a star whose delayed pulse
     * has not started yet still counts as unselected.
     */
    private boolean[] starSelected = new boolean[5];
    /**
     * Delay before the next star pulse. Each scheduled star adds 100, and the clicked star resets
     * it, so one tap lights stars 0, 100 and 200 ms apart.
     */
    private long lastAnimDelay = 0;
    /**
     * A 0-based index from 0 to 4; 4 is the top rating that opens the store.
     */
    private int rating = 0;
    private final SharedPreferences prefs;

    private Context context;

    public RateDialog(Context context) {
        super(context);
        this.context = context;
        prefs = PreferenceManager.getDefaultSharedPreferences(this.context);
    }

    public static void show(Activity activity) {
        if (activity == null) {
            return;
        }
        RateDialog dialog = new RateDialog(activity);
        dialog.show(true, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rate);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);//点击框外不可以取消
        initStars();

        // Both values are written when the dialog is created, before the user picks any star.
        prefs.edit().putBoolean("has_alert_rate_window", true).apply();
        int day = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        prefs.edit().putInt("alert_time", day).apply();
        EventReporter.report("rate", "show", null);
    }

    private void initStars() {
        Resources resources = context.getResources();
        // Each star sits centered in an equal-weight cell of mLlStar, so the five share its width.
        // The cell's tag holds the star index, which onStarClicked reads back as the rating.
        int starSize = (int) resources.getDimension(R.dimen.star_size);

        for (int i = 0; i < 5; i++) {
            RelativeLayout layout = new RelativeLayout(context);
            ImageView view = new ImageView(context);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(starSize, starSize);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            view.setLayoutParams(params);
            layout.addView(view);
            view.setImageResource(R.drawable.star_black);
            LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            cellParams.weight = 1;

            layout.setLayoutParams(cellParams);
            mLlStar.addView(layout);
            layout.setTag(i);
            starViews[i] = view;
            layout.setOnClickListener(v -> onStarClicked(v));
        }
    }

    private void onStarClicked(View view) {
        int rating = (int) view.getTag();
        setRating(rating);
    }

    /**
     * Unselected stars at or below the rating pulse in order, and all others are set directly: on
     * below, off above. Example: from none, tapping star 2 schedules stars 0, 1 and 2 at 0, 100
     * and 200 ms and clears 3 and 4; once those have run, tapping 4 sets 0 to 2 directly and
     * pulses 3 and 4 at 0 and 100 ms.
     */
    private void setRating(int rating) {
        if (rating == 4) {
            mGifImageView.setImageResource(R.drawable.feeback_3);
        } else {
            mGifImageView.setImageResource(R.drawable.feeback_2);
        }
        mTvRate.setVisibility(View.VISIBLE);
        for (int i = 0; i < 5; i++) {
            if (!starSelected[i] && i <= rating) {
                animateStar(i, starViews[i], i == rating);
            } else {
                setStarState(i, i <= rating);//无须动画
            }
        }
        // Stored after scheduling, because the posted selectStar calls run later and compare
        // against this new value.
        this.rating = rating;
    }

    private void setStarState(int i, boolean on) {
        starSelected[i] = on;
        starViews[i].setImageResource(on ? R.drawable.star_yellow : R.drawable.star_black);
    }

    private void animateStar(int i, ImageView imageView, boolean toRate) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(imageView, "scaleX", 1.0f, 1.4f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(imageView, "scaleY", 1.0f, 1.4f, 1.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(200);
        animatorSet.play(scaleX).with(scaleY);
        imageView.postDelayed(() -> selectStar(i, animatorSet), lastAnimDelay);
        lastAnimDelay += 100;
        // Resetting after the clicked star lets the next tap start its sequence with no delay.
        if (toRate) {
            lastAnimDelay = 0;
        }

    }

    /**
     * starSelected changes only here, when the delayed start runs, not when it is scheduled. A
     * star above the latest rating stays unselected: a later click on a lower star outdates it.
     */
    private void selectStar(int i, AnimatorSet animatorSet) {
        if (i > rating) {
            return;
        }
        setStarState(i, true);
        animatorSet.start();
    }

    @OnClick(R.id.tv_rate)
    public void onViewClicked() {
        // Only index 4 opens the store, and any other index gets the toast. has_rate is saved and
        // the 0-based rating is reported in both cases.
        if (rating == 4) {
            openMarket(AppInfo.getPackageName(context));
        } else {
            Toast.makeText(context, context.getResources().getText(R.string.rate_thanks), Toast.LENGTH_SHORT).show();
        }
        prefs.edit().putBoolean("has_rate", true).apply();
        EventReporter.report("rate", "star:" + rating, null);
        dismiss();

    }

    /**
     * Tries the store app through a market link limited to that package. If starting it throws, as
     * when that app is missing, the same page is opened as a web link.
     */
    private void openMarket(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                    "market://details?id=" + packageName));
            intent.setPackage("com.android.vending");

            context.startActivity(intent);

        } catch (Exception e) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                    "https://play.google.com/store/apps/details?id=" + packageName));
            context.startActivity(intent);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
