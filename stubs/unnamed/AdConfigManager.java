// Stand-in for the ad network SDK's config: a load "finishes" on the next main-loop turn,
// always with success. No network. Not the real SDK.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the ad config. Like the SDK, it starts loading when it is made; each finished request
 * is reported to every listener, and the first one also makes the config ready.
 */
public class AdConfigManager {
    private final List<AdConfigListener> listeners = new ArrayList<AdConfigListener>();
    private boolean loading;
    private boolean ready;

    public AdConfigManager() {
        loadConfig();
    }

    public void addListener(AdConfigListener listener) {
        listeners.add(listener);
    }

    public void removeListener(AdConfigListener listener) {
        listeners.remove(listener);
    }

    public boolean isLoading() {
        return loading;
    }

    public void loadConfig() {
        loading = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loading = false;
                boolean becameReady = !ready;
                ready = true;
                for (AdConfigListener listener : new ArrayList<AdConfigListener>(listeners)) {
                    listener.onConfigRequestFinished(true);
                    if (becameReady) {
                        listener.onConfigReady();
                    }
                }
            }
        });
    }
}
