// Stand-in for the ad network SDK: ads are not rebuilt; an "ad" is a plain
// TextView that names its slot. No network. Not the real SDK.
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Makes, caches and shows placeholder ad views and interstitials. */
public class AdHelper {
    public static final String DEFAULT_GROUP = "default";

    private static final Map<Object, Object> cache = new HashMap<Object, Object>();
    private static final Map<AdSlot, InterstitialListener> loadedInterstitials =
            new HashMap<AdSlot, InterstitialListener>();

    /** Told when an interstitial has loaded and when it has been closed. */
    public interface InterstitialListener {
        void onAdLoaded(AdSlot slot);

        void onAdClosed(AdSlot slot);
    }

    private AdHelper() {
    }

    public static Object getCachedAd(Object key) {
        return cache.get(key);
    }

    public static void cacheAd(Object key, Object ad) {
        if (ad == null) {
            cache.remove(key);
        } else {
            cache.put(key, ad);
        }
    }

    public static Object loadAd(ViewGroup container, Object key, boolean preload) {
        if (container == null) {
            return null;
        }
        View adView = makeAdView(container.getContext(), key);
        showAd(container, key, adView, false);
        return adView;
    }

    public static void showAd(ViewGroup container, Object key, View adView, boolean animate) {
        detach(adView);
        container.removeAllViews();
        container.addView(adView);
        if (animate) {
            adView.setAlpha(0f);
            adView.animate().alpha(1f);
        }
    }

    public static void preload(AdSlot slot, String scene) {
        if (getCachedAd(slot) == null) {
            cacheAd(slot, makeAdView(GlobalContext.get(), slot));
        }
    }

    public static void destroyAds(String group) {
        if (!DEFAULT_GROUP.equals(group)) {
            return;
        }
        for (Object ad : new ArrayList<Object>(cache.values())) {
            if (ad instanceof View) {
                detach((View) ad);
            }
        }
        cache.clear();
    }

    public static void loadInterstitial(final AdSlot slot, final InterstitialListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loadedInterstitials.put(slot, listener);
                if (listener != null) {
                    listener.onAdLoaded(slot);
                }
            }
        });
    }

    public static boolean showInterstitial(Activity activity, final AdSlot slot) {
        if (activity == null || activity.isFinishing() || !loadedInterstitials.containsKey(slot)) {
            return false;
        }
        final InterstitialListener listener = loadedInterstitials.remove(slot);
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView content = new TextView(activity);
        content.setText("Ad: " + slot);
        content.setGravity(Gravity.CENTER);
        dialog.setContentView(content);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (listener != null) {
                    listener.onAdClosed(slot);
                }
            }
        });
        dialog.show();
        return true;
    }

    public static void releaseInterstitial(AdSlot slot) {
        loadedInterstitials.remove(slot);
    }

    private static View makeAdView(Context context, Object key) {
        TextView view = new TextView(context);
        view.setText("Ad: " + key);
        view.setBackgroundColor(Color.DKGRAY);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setTag(key);
        return view;
    }

    private static void detach(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}
