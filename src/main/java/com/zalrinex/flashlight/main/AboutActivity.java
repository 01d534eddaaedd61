/*
 * Shows the About screen. It reports a show event, sets up a toolbar whose back arrow finishes the
 * activity, and prints the app's version name.
 */
package com.zalrinex.flashlight.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.zalrinex.flashlight.R;

import unnamed.AppInfo;
import unnamed.BaseActivity;
import unnamed.EventReporter;

/**
 *关于页面
 *
 */
public class AboutActivity extends BaseActivity {

    private Toolbar toolbar = null;
    private TextView versionView = null;

    /**
     * Gives callers an explicit intent for this screen; they start it themselves.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, AboutActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        EventReporter.report("about", "show", null);

        this.toolbar = this.findViewById(R.id.toolbar);

        this.toolbar.setNavigationIcon(R.drawable.ic_back);
        this.setSupportActionBar(this.toolbar);
        // An empty title keeps a label from appearing beside the back icon.
        this.getSupportActionBar().setTitle("");
        this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AboutActivity.this.finish();
            }
        });
        this.versionView = this.findViewById(R.id.title_version);
        // No space is inserted, so a version name of 2.1 shows as "Release2.1".
        this.versionView.setText("Release" + AppInfo.getVersionName(this));
    }
}
