/*
 * Debug-style launcher screen: onCreate wires nine buttons, and most of them open one target
 * activity through that activity's static start call, passing the caller, a tag string and the
 * class to open. Unlike OutNotifyActivity, onCreate sets no content view itself; getLayoutId
 * returns R.layout.bd.
 */
package com.zalrinex.flashlight.out.page;

import android.os.Bundle;
import android.view.View;

import com.zalrinex.flashlight.R;

import unnamed.BaseActivity;

public class TestActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every listener is attached right after super.onCreate, so each of the nine button ids
        // must already be in the view hierarchy by then; a missing one makes findViewById return
        // null and the setOnClickListener call throws.
        findViewById(R.id.bi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag string differs for each target: boost, network, cool, clean, charge,
                // charge_complete and battery_optimize.
                BoosterActivity.start(TestActivity.this, "boost", BoosterActivity.class);
            }
        });
        findViewById(R.id.bj).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The class argument is always the same class the start call is made on, so each
                // button opens the screen it names.
                NetworkActivity.start(TestActivity.this, "network", NetworkActivity.class);
            }
        });
        findViewById(R.id.bk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CoolActivity.start(TestActivity.this, "cool", CoolActivity.class);
            }
        });
        findViewById(R.id.bl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CleanerActivity.start(TestActivity.this, "clean", CleanerActivity.class);
            }
        });
        findViewById(R.id.bm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        findViewById(R.id.bn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BatteryActivity.start(TestActivity.this, "charge", BatteryActivity.class);
            }
        });
        findViewById(R.id.bo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Two battery screens are reachable: "charge" opens BatteryActivity, while
                // "charge_complete" opens BatteryEndActivity.
                BatteryEndActivity.start(TestActivity.this, "charge_complete", BatteryEndActivity.class);
            }
        });
        findViewById(R.id.bp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        findViewById(R.id.bq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BatteryOptimizeActivity.start(TestActivity.this, "battery_optimize", BatteryOptimizeActivity.class);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        // Overrides BaseActivity's layout hook with this screen's layout, because onCreate here
        // never calls setContentView.
        return R.layout.bd;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected String getTitleText() {
        return null;
    }
}
