/*
 * Puts values into event JSON while swallowing JSON errors, and keeps a static list of registered
 * module factories.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers for event parameters, and the module factories registered for reporting.
 */
public class ReportUtil {
    /**
     * Registering the same factory twice stores it twice; nothing removes entries.
     */
    private static final List<ModuleFactory> factories = new ArrayList<>();

    public static void register(ModuleFactory factory) {
        factories.add(factory);
    }

    public static void put(JSONObject object, String key, Object value) {
        try {
            object.put(key, value);
        } catch (JSONException e) {
            // The event goes out without this value.
        }
    }
}
