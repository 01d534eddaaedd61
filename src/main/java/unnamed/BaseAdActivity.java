/*
 * Base for pages that show a banner in getAdContainer() and an interstitial for
 * getInterstitialSlot(). Subclasses supply the containers and slots, and the defaults return null,
 * which turns each ad action off. A banner is loaded and cached by loadBanner and later placed by
 * showBanner. An interstitial is loaded by loadInterstitial, shown by showInterstitial and freed
 * by releaseAds. Its load and close events come back through onAdLoaded and onAdClosed.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * A page with a banner in getAdContainer() and an interstitial for getInterstitialSlot(), which
 * calls back onAdLoaded when it has loaded and onAdClosed when it was closed.
 */
public class BaseAdActivity extends BaseActivity {

    /**
     * Refers to the same config as BaseActivity's placementConfig.
     */
    protected AdSlotConfig adSlotConfig = placementConfig;

    /**
     * A single listener kept for the page's lifetime, which forwards each event to this page's
     * overridable hooks.
     */
    private final AdHelper.InterstitialListener interstitialListener = new AdHelper.InterstitialListener() {
        @Override
        public void onAdLoaded(AdSlot slot) {
            BaseAdActivity.this.onAdLoaded(slot);
        }

        @Override
        public void onAdClosed(AdSlot slot) {
            BaseAdActivity.this.onAdClosed(slot);
        }
    };

    public ViewGroup getAdContainer() {
        return null;
    }

    public AdSlot getBannerSlot() {
        return null;
    }

    public AdSlot getInterstitialSlot() {
        return null;
    }

    public String getBannerScene() {
        return null;
    }

    public String getInterstitialScene() {
        return null;
    }

    public String getCreateScene() {
        return null;
    }

    protected void onAdLoaded(AdSlot slot) {
    }

    protected void onAdClosed(AdSlot slot) {
    }

    /**
     * Shows the banner already loaded for getBannerSlot(); false when there is none to show.
     */
    @Override
    public boolean showBanner(boolean animation) {
        // The cached object is cast to View, so only views may be cached for the banner slot.
        View view = (View) AdHelper.getCachedAd(getBannerSlot());
        // false leaves the container untouched when there is nowhere to show the banner or nothing
        // cached yet.
        if (getAdContainer() == null || view == null) {
            return false;
        }
        AdHelper.showAd(getAdContainer(), getBannerSlot(), view, animation);
        return true;
    }

    protected void loadBanner() {
        if (getAdContainer() != null && getBannerSlot() != null) {
            // The loaded ad is cached under its slot so that showBanner can find the same view
            // later.
            AdHelper.cacheAd(getBannerSlot(), AdHelper.loadAd(getAdContainer(), getBannerSlot(), false));
        }
    }

    protected void loadInterstitial() {
        // With no slot, no load starts and the hooks are never called.
        if (getInterstitialSlot() != null) {
            AdHelper.loadInterstitial(getInterstitialSlot(), interstitialListener);
        }
    }

    protected boolean showInterstitial() {
        return AdHelper.showInterstitial(this, getInterstitialSlot());
    }

    protected void releaseAds() {
        // Freed only when a slot is set, matching loadInterstitial.
        if (getInterstitialSlot() != null) {
            AdHelper.releaseInterstitial(getInterstitialSlot());
        }
    }
}
