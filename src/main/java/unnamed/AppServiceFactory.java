/*
 * Hands out one shared instance per requested class, made on the first request and returned on
 * every later one.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Service locator: one instance per class, created on first ask.
 */
public class AppServiceFactory {
    private static final AppServiceFactory INSTANCE = new AppServiceFactory();
    private final Map<Class<?>, Object> services = new HashMap<>();

    public static AppServiceFactory getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T getService(Class<T> cls) {
        Object service = services.get(cls);
        if (service == null) {
            // Creation goes through the class's no-argument constructor. If it fails, the
            // exception escapes before the put, so nothing is stored and the next request tries
            // again.
            service = new ModuleFactory().create(cls);
            services.put(cls, service);
        }
        return (T) service;
    }
}
