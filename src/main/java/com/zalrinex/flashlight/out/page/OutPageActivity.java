/*
 * Base of the out pages. It supplies their layout, a close button, and the two containers that
 * BaseActivity fills with the page's native ad at the top and banner at the bottom. BaseActivity
 * calls initViews before it asks for the containers, so they are already found when the ads are
 * placed. A close click finishes the page and reports a close event under the page name the page
 * was started with.
 */
package com.zalrinex.flashlight.out.page;

import android.view.View;
import android.view.ViewGroup;

import com.zalrinex.flashlight.R;

import org.json.JSONObject;

import unnamed.BaseActivity;
import unnamed.EventReporter;
import unnamed.ReportUtil;

/**
 * The out pages' shared work: a result line, a close button that finishes the page and reports
 * under its name, and the page's ads in the top and bottom containers.
 */
public class OutPageActivity extends BaseActivity {

    /**
     * Stay null until initViews runs, and BaseActivity skips the ad for a null container.
     */
    private ViewGroup topAdContainer;
    private ViewGroup bottomAdContainer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_out_page;
    }

    @Override
    protected void initViews() {
        topAdContainer = findViewById(R.id.ad_container_top);
        bottomAdContainer = findViewById(R.id.ad_container_bottom);
        // finish() only schedules the close, so the report after it still runs.
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                JSONObject params = new JSONObject();
                ReportUtil.put(params, "close_button", "iv_close");
                // getPageName is the tag the page was started with, so a page opened without a tag
                // reports under a null name.
                EventReporter.report(getPageName(), "close", params);
            }
        });
    }

    /**
     * Read by BaseActivity right after initViews, to place the native ad slot for this page's
     * name.
     */
    @Override
    public ViewGroup getTopAdContainer() {
        return topAdContainer;
    }

    @Override
    public ViewGroup getBottomAdContainer() {
        return bottomAdContainer;
    }
}
