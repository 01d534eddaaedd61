// Stand-in for the statistics server SDK: events are written to logcat only.
// Not the real SDK.
package unnamed;

import android.util.Log;

import org.json.JSONObject;

/** Records statistics events by logging them, one line per event. */
public class EventReporter {
    private static final String TAG = "EventReporter";

    private static boolean debug;
    private static boolean crashReport;
    private static String statisticsPath;
    private static String crashPath;
    private static Object extra1;
    private static Object extra2;
    private static Object extra3;

    private EventReporter() {
    }

    public static void init(boolean debug, boolean crashReport, String statisticsPath,
            String crashPath, Object extra1, Object extra2, Object extra3) {
        EventReporter.debug = debug;
        EventReporter.crashReport = crashReport;
        EventReporter.statisticsPath = statisticsPath;
        EventReporter.crashPath = crashPath;
        EventReporter.extra1 = extra1;
        EventReporter.extra2 = extra2;
        EventReporter.extra3 = extra3;
    }

    public static void report(String page, String action, JSONObject params) {
        Log.i(TAG, page + " " + action + " " + params);
    }

    public static void reportPage(String page, JSONObject params) {
        report(page, "page", params);
    }
}
