/*
 * Translates between short feature names and long placement-id strings in both directions, using
 * only hard-coded string switches and no shared state. Each of the three forward methods takes a
 * feature name such as "clean" and returns that feature's id for one format (native, banner or
 * interstitial), and toFeatureName turns any of those ids back into the name. All four methods
 * accept the same thirteen feature names and return null for null, empty or unrecognised input, so
 * callers must handle null. Adding or renaming a feature means editing all four switches together
 * so that round trips still match.
 */
package unnamed;

import android.text.TextUtils;

/**
 * Has no fields, so each result depends only on the argument passed in.
 */
public class AdSlotMapper {
    /**
     * Matching is exact and case-sensitive, so inputs like "Clean" or " clean" fall through to the
     * default and yield null.
     */
    public static String toNativeSlot(String featureName) {
        // The emptiness check has to come first because a Java switch on a null String throws
        // NullPointerException; with the check in place, null and "" both return null instead.
        if (TextUtils.isEmpty(featureName)) return null;
        switch (featureName) {
            case "charge":
                // The id suffix does not always match the feature name: "charge" becomes
                // battery_charging, "battery_optimize" becomes battery_opt, "charge_complete"
                // becomes battery_complete and "boost" becomes booster, so ids cannot be built by
                // joining a prefix to the name.
                return "android_flashlight_out6_out_native_battery_charging";
            case "battery_optimize":
                return "android_flashlight_out6_out_native_battery_opt";
            case "call":
                return "android_flashlight_out6_out_native_call";
            case "charge_complete":
                return "android_flashlight_out6_out_native_battery_complete";
            case "boost":
                return "android_flashlight_out6_out_native_booster";
            case "clean":
                return "android_flashlight_out6_out_native_clean";
            case "antivirus":
                return "android_flashlight_out6_out_native_antivirus";
            case "cool":
                return "android_flashlight_out6_out_native_cool";
            case "lock":
                return "android_flashlight_out6_out_native_lock";
            case "network":
                return "android_flashlight_out6_out_native_network";
            case "uninstall":
                return "android_flashlight_out6_out_native_uninstall";
            case "update":
                return "android_flashlight_out6_out_native_update";
            case "wifi":
                return "android_flashlight_out6_out_native_wifi";

            default:
                return null;
        }
    }

    /**
     * Uses the same keys and the same null rules as toNativeSlot, and each id differs from the
     * native one only in its format segment; for example, "wifi" gives
     * android_flashlight_out6_out_banner_wifi.
     */
    public static String toBannerSlot(String featureName) {
        if (TextUtils.isEmpty(featureName)) return null;
        switch (featureName) {
            case "charge":
                return "android_flashlight_out6_out_banner_battery_charging";
            case "battery_optimize":
                return "android_flashlight_out6_out_banner_battery_opt";
            case "call":
                return "android_flashlight_out6_out_banner_call";
            case "charge_complete":
                return "android_flashlight_out6_out_banner_battery_complete";
            case "boost":
                return "android_flashlight_out6_out_banner_booster";
            case "clean":
                return "android_flashlight_out6_out_banner_clean";
            case "antivirus":
                return "android_flashlight_out6_out_banner_antivirus";
            case "cool":
                return "android_flashlight_out6_out_banner_cool";
            case "lock":
                return "android_flashlight_out6_out_banner_lock";
            case "network":
                return "android_flashlight_out6_out_banner_network";
            case "uninstall":
                return "android_flashlight_out6_out_banner_uninstall";
            case "update":
                return "android_flashlight_out6_out_banner_update";
            case "wifi":
                return "android_flashlight_out6_out_banner_wifi";

            default:
                return null;
        }
    }

    /**
     * For each key the result is toNativeSlot's id with native replaced by interstitial; for
     * example, "call" maps to android_flashlight_out6_out_interstitial_call.
     */
    public static String toInterstitialSlot(String featureName) {
        if (TextUtils.isEmpty(featureName)) return null;
        switch (featureName) {
            case "charge":
                return "android_flashlight_out6_out_interstitial_battery_charging";
            case "battery_optimize":
                return "android_flashlight_out6_out_interstitial_battery_opt";
            case "call":
                return "android_flashlight_out6_out_interstitial_call";
            case "charge_complete":
                return "android_flashlight_out6_out_interstitial_battery_complete";
            case "boost":
                return "android_flashlight_out6_out_interstitial_booster";
            case "clean":
                return "android_flashlight_out6_out_interstitial_clean";
            case "antivirus":
                return "android_flashlight_out6_out_interstitial_antivirus";
            case "cool":
                return "android_flashlight_out6_out_interstitial_cool";
            case "lock":
                return "android_flashlight_out6_out_interstitial_lock";
            case "network":
                return "android_flashlight_out6_out_interstitial_network";
            case "uninstall":
                return "android_flashlight_out6_out_interstitial_uninstall";
            case "update":
                return "android_flashlight_out6_out_interstitial_update";
            case "wifi":
                return "android_flashlight_out6_out_interstitial_wifi";

            default:
                return null;
        }
    }

    /**
     * Reverses all three forward methods, because each case group lists the native, interstitial
     * and banner ids of one feature; for example, toFeatureName(toBannerSlot("boost")) gives back
     * "boost", and the same holds for every key and format.
     */
    public static String toFeatureName(String placementId) {
        // Needed for the same reason as in the forward methods: without it, a null id would make
        // the switch throw.
        if (TextUtils.isEmpty(placementId)) return null;
        // Labels fall through in groups of three, so the order inside a group does not matter.
        // Java also rejects duplicate case labels at compile time, so one id can never map to two
        // features.
        switch (placementId) {
            case "android_flashlight_out6_out_native_battery_charging":
            case "android_flashlight_out6_out_interstitial_battery_charging":
            case "android_flashlight_out6_out_banner_battery_charging":
                return "charge";
            case "android_flashlight_out6_out_native_battery_opt":
            case "android_flashlight_out6_out_interstitial_battery_opt":
            case "android_flashlight_out6_out_banner_battery_opt":
                return "battery_optimize";
            case "android_flashlight_out6_out_native_call":
            case "android_flashlight_out6_out_interstitial_call":
            case "android_flashlight_out6_out_banner_call":
                return "call";
            case "android_flashlight_out6_out_native_battery_complete":
            case "android_flashlight_out6_out_interstitial_battery_complete":
            case "android_flashlight_out6_out_banner_battery_complete":
                return "charge_complete";
            case "android_flashlight_out6_out_native_booster":
            case "android_flashlight_out6_out_interstitial_booster":
            case "android_flashlight_out6_out_banner_booster":
                return "boost";
            case "android_flashlight_out6_out_native_clean":
            case "android_flashlight_out6_out_interstitial_clean":
            case "android_flashlight_out6_out_banner_clean":
                return "clean";
            case "android_flashlight_out6_out_native_antivirus":
            case "android_flashlight_out6_out_interstitial_antivirus":
            case "android_flashlight_out6_out_banner_antivirus":
                return "antivirus";
            case "android_flashlight_out6_out_native_cool":
            case "android_flashlight_out6_out_interstitial_cool":
            case "android_flashlight_out6_out_banner_cool":
                return "cool";
            case "android_flashlight_out6_out_native_lock":
            case "android_flashlight_out6_out_interstitial_lock":
            case "android_flashlight_out6_out_banner_lock":
                return "lock";
            case "android_flashlight_out6_out_native_network":
            case "android_flashlight_out6_out_interstitial_network":
            case "android_flashlight_out6_out_banner_network":
                return "network";
            case "android_flashlight_out6_out_native_uninstall":
            case "android_flashlight_out6_out_interstitial_uninstall":
            case "android_flashlight_out6_out_banner_uninstall":
                return "uninstall";
            case "android_flashlight_out6_out_native_update":
            case "android_flashlight_out6_out_interstitial_update":
            case "android_flashlight_out6_out_banner_update":
                return "update";
            case "android_flashlight_out6_out_native_wifi":
            case "android_flashlight_out6_out_interstitial_wifi":
            case "android_flashlight_out6_out_banner_wifi":
                return "wifi";
            // Any other string, including a well-formed id for a format not listed here, returns
            // null.
            default:
                return null;
        }
    }
}
