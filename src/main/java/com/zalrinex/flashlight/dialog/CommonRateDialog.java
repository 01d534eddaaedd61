/*
 * Shows a five-star rating dialog whose stars are built at runtime. A tap goes through
 * onStarClicked to setRating, which swaps the GIF, reveals the rate button and lights stars
 * 0..rating, animating newly lit ones with staggered delays. The fields rating, starStates and
 * animDelay are shared with the delayed runnables. Showing the dialog records that it appeared and
 * on which day, and pressing rate either opens the store or shows a toast.
 */
package com.zalrinex.flashlight.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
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

public class CommonRateDialog extends BaseDialog {

    private static final int STAR_COUNT = 5;

    @BindView(R.id.ll_star)
    LinearLayout mLlStar;
    @BindView(R.id.tv_rate)
    TextView mTvRate;
    @BindView(R.id.gifImageView)
    GifImageView mGifImageView;

    private Context context;
    /**
     * starViews and starStates share indexes 0..4, and starStates is changed only through
     * setStarState.
     */
    private ImageView starViews[] = new ImageView[STAR_COUNT];
    private boolean starStates[] = new boolean[STAR_COUNT];
    /**
     * True while popup_rate is the shown image, so repeated taps on the same side do not reload
     * the GIF.
     */
    private boolean gifShown;
    /**
     * Zero-based index of the chosen star, so 4 is the top star; it stays 0 if the rate button is
     * pressed before any tap.
     */
    private int rating;
    /**
     * Grows by 100 for each animated star within one setRating pass and resets to 0 at the tapped
     * star, so each tap starts its stagger from 0.
     */
    private long animDelay;
    private SharedPreferences prefs;

    protected CommonRateDialog(Context context) {
        super(context);
        this.context = context;
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_default_window_rate_us_gif);
        ButterKnife.bind(this);
        this.setCanceledOnTouchOutside(false);

        initStars();

        prefs.edit().putBoolean("has_alert_rate_window", true).apply();
        // Day of year, 1 to 366, stored beside the flag that the dialog was shown.
        int day = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        prefs.edit().putInt("alert_time", day).apply();
        EventReporter.report("rate", "show", null);

    }


    private void initStars() {

        int width = (int) context.getResources().getDimension(R.dimen.font_24_dp);

        for (int i = 0; i < STAR_COUNT; i += 1) {

            RelativeLayout content = new RelativeLayout(context);
            ImageView image = new ImageView(context);

            RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(width, width);
            imageParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            image.setLayoutParams(imageParams);
            content.addView(image);

            image.setImageResource(R.drawable.rating_star_off);

            LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            contentParams.weight = 1.0f;
            content.setLayoutParams(contentParams);
            mLlStar.addView(content);

            // The listener sits on the whole weighted cell, and the tag carries the cell's index
            // back to onStarClicked.
            content.setTag(i);
            starViews[i] = image;
            content.setOnClickListener(v -> onStarClicked(v));
        }
    }

    private void onStarClicked(View view) {
        int rating = (int) view.getTag();
        setRating(rating);
    }

    private void setRating(int rating) {

        // Only index 4 switches to popup_improvegif; any other rating switches to popup_rate. If
        // the first tap is on index 4, gifShown is still false and the layout's image stays.
        if (rating == 4) {
            if (gifShown) {
                mGifImageView.setImageResource(R.drawable.popup_improvegif);
                gifShown = false;
            }
        } else {
            if (!gifShown) {
                mGifImageView.setImageResource(R.drawable.popup_rate);
                gifShown = true;
            }
        }

        mTvRate.setVisibility(View.VISIBLE);

        for (int i = 0; i < STAR_COUNT; i += 1) {

            // Lit stars and stars above the rating are set at once; only unlit stars up to the
            // rating animate. Example: a first tap on 2 posts stars 0, 1 and 2 at 0, 100 and 200
            // and turns 3 and 4 off. A later tap on 4 keeps 0 to 2 lit and animates 3 and 4 at 0
            // and 100.
            if (starStates[i] || i > rating) {
                setStarState(i, i <= rating);
            } else {
                animateStar(i, starViews[i], i == rating);
            }
        }

        // This is stored after the starts are posted, and posted runnables run later on the UI
        // thread, so their index > rating check sees this value.
        this.rating = rating;
    }

    private void setStarState(int index, boolean state) {
        starStates[index] = state;
        starViews[index].setImageResource(state ? R.drawable.rating_star_on : R.drawable.rating_star_off);
    }

    private void animateStar(int index, ImageView star, boolean addAnimDelay) {

        ObjectAnimator scalex = ObjectAnimator.ofFloat(star, "scaleX", 1f, 1.4f, 1f);
        ObjectAnimator scaley = ObjectAnimator.ofFloat(star, "scaleY", 1f, 1.4f, 1f);
        AnimatorSet set = new AnimatorSet();
        set.setDuration(200);
        set.play(scalex).with(scaley);
        star.postDelayed(() -> startStarAnimation(index, set), animDelay);

        animDelay += 100;
        if (addAnimDelay) {
            animDelay = 0;
        }
    }

    /**
     * A star above the latest rating stays off: a later tap on a lower star outdates its start.
     */
    private void startStarAnimation(int index, AnimatorSet set) {
        if (index > rating) {
            return;
        }
        setStarState(index, true);
        set.start();
    }

    @OnClick(R.id.tv_rate)
    public void onViewClicked() {

        // Index 4 is the fifth star, and only it opens the store.
        if (rating == 4) {
            openStore(AppInfo.getPackageName(context));
        } else {

            Toast.makeText(context, context.getResources().getText(R.string.rate_us_send_sucess_text), Toast.LENGTH_SHORT).show();
        }

        prefs.edit().putBoolean("has_rate", true).apply();
        // Reported as the zero-based index, e.g. "star:4" for the top star.
        EventReporter.report("rate", "star:" + rating, null);
        dismiss();
    }


    private void openStore(String packageName) {

        if (TextUtils.isEmpty(packageName)) {
            return;
        }

        // If no app handles the Play Store intent, startActivity throws, and the catch opens the
        // web listing.
        try {

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            intent.setPackage("com.android.vending");
            this.context.startActivity(intent);
        } catch (Exception e) {

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            this.context.startActivity(intent);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
