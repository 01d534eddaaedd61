/*
 * Base of the app's pages. It starts pages with a tag extra that becomes their page name, and runs
 * a fixed setup for pages with a layout. That setup is the layout, then initViews and initData,
 * then a native ad in the top container and a banner in the bottom one. The slots for these ads
 * come from the page name through AdSlotMapper.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;

/**
 * Base of the app's pages. A page whose getLayoutId() is not 0 gets that layout, then initViews()
 * and initData(), then the ads of its page name in its top and bottom containers.
 */
public class BaseActivity extends AppCompatActivity {
    private static final String EXTRA_TAG = "tag";

    /**
     * Set during construction, before onCreate, so the service factory and its context must be
     * ready before any page is made.
     */
    protected AdSlotConfig placementConfig = AppServiceFactory.getInstance().getService(AdSlotConfig.class);

    /**
     * The tag is stored in the intent and read back by getPageName in the started page.
     */
    public static void start(Context context, String tag, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(EXTRA_TAG, tag);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A layout id of 0 skips the whole setup, ads included, leaving the subclass to build its
        // own views.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
            initViews();
            initData();
            // initViews has run, so overrides that return views it found are already filled.
            showPageAd(getTopAdContainer(), AdSlotMapper.toNativeSlot(getPageName()));
            showPageAd(getBottomAdContainer(), AdSlotMapper.toBannerSlot(getPageName()));
        }
    }

    private void showPageAd(ViewGroup container, String slotId) {
        // A page without a container, or whose name maps to no slot, simply shows no ad there.
        if (container != null && slotId != null) {
            AdHelper.loadAd(container, placementConfig.getPlacement(slotId), false);
        }
    }

    protected int getLayoutId() {
        return 0;
    }

    protected void initViews() {
    }

    protected void initData() {
    }

    protected String getTitleText() {
        return null;
    }

    /**
     * The tag the page was started with.
     */
    public String getPageName() {
        // Null when the page was started without the tag extra, for example not through start().
        return getIntent().getStringExtra(EXTRA_TAG);
    }

    protected void setStatusBarColor(int colorRes) {
        getWindow().setStatusBarColor(ContextCompat.getColor(this, colorRes));
    }

    public ViewGroup getTopAdContainer() {
        return null;
    }

    public ViewGroup getBottomAdContainer() {
        return null;
    }

    public AdPlacement bannerPlacement() {
        return null;
    }

    public ViewGroup getRootLayout() {
        return null;
    }

    public boolean showBanner(boolean animation) {
        return false;
    }
}
