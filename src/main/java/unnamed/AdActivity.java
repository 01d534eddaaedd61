/*
 * Base for pages that use a toolbar as their action bar and may show a banner or native ad. By
 * default it has no ad container or placement and shows nothing; subclasses override these hooks.
 */
package unnamed;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

/**
 * A page with a toolbar as its action bar and a banner or native ad.
 */
public class AdActivity extends BaseActivity {

    /**
     * BaseActivity's field is initialized before this one, so adConfig refers to the same object
     * as placementConfig.
     */
    protected AdSlotConfig adConfig = placementConfig;

    protected void setupToolbar(Toolbar toolbar, boolean showBack) {
        setSupportActionBar(toolbar);
        if (showBack) {
            // setSupportActionBar just installed the toolbar, so the action bar is there to enable
            // the up arrow on.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    public ViewGroup getBannerContainer() {
        return null;
    }

    /**
     * Default: no banner, so it reports false whether or not preload is asked.
     */
    public boolean showBannerAd(boolean preload) {
        return false;
    }

    public ViewGroup getNativeContainer() {
        return null;
    }

    public AdPlacement getNativePlacement() {
        return null;
    }

    public boolean showNativeAd(boolean preload) {
        return false;
    }
}
