// Stand-in for the ad network SDK: "loads" the ad config by reporting success on
// the main thread. No network. Not the real SDK.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** Ad config loader that always succeeds on the next main-loop turn. */
public class AdConfigManager {
    private final List<AdConfigListener> listeners = new ArrayList<AdConfigListener>();
    private volatile boolean loading;

    public AdConfigManager() {
    }

    public void addListener(AdConfigListener listener) {
        synchronized (listeners) {
            if (listener != null && !listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void removeListener(AdConfigListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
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
                List<AdConfigListener> copy;
                synchronized (listeners) {
                    copy = new ArrayList<AdConfigListener>(listeners);
                }
                for (AdConfigListener listener : copy) {
                    listener.onConfigRequestFinished(true);
                    listener.onConfigReady();
                }
            }
        });
    }
}
