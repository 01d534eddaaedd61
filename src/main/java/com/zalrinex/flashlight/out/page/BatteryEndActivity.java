package com.zalrinex.flashlight.out.page;

/**
 * An out page opened from TestActivity.
 */
public class BatteryEndActivity extends OutPageActivity {
}
