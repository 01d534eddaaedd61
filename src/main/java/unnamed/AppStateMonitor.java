/*
 * Tracks whether the app is in front by keeping the activities that are started and not yet
 * stopped. It registers for lifecycle callbacks when constructed, so GlobalContext must hold the
 * application first. Listeners hear only transitions: the first start with none running, and the
 * stop that empties the set. Start and stop are the only callbacks used; the rest are empty.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Tells whether the app is in front: at least one of its activities started since this monitor
 * was made. An activity started before that (the splash) is not counted, so its stop is not
 * taken for leaving the app.
 */
public class AppStateMonitor implements Application.ActivityLifecycleCallbacks {
    /**
     * Activities between onActivityStarted and onActivityStopped; the app counts as in front while
     * this set is non-empty.
     */
    private final Set<Activity> startedActivities = new HashSet<>();
    private final List<AppStateListener> listeners = new ArrayList<>();

    public AppStateMonitor() {
        GlobalContext.get().registerActivityLifecycleCallbacks(this);
    }

    public void addListener(AppStateListener listener) {
        listeners.add(listener);
    }

    public void removeListener(AppStateListener listener) {
        listeners.remove(listener);
    }

    public boolean isForeground() {
        return !startedActivities.isEmpty();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Notifies only on the change from none to one. With A already started, starting B adds it
        // without telling anyone.
        boolean wasForeground = isForeground();
        startedActivities.add(activity);
        if (!wasForeground) {
            notifyListeners(true);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // remove is false for an activity that started before this monitor existed, so its stop is
        // ignored. With A and B started, stopping A leaves B and sends nothing; stopping B then
        // sends false.
        if (startedActivities.remove(activity) && !isForeground()) {
            notifyListeners(false);
        }
    }

    private void notifyListeners(boolean isTop) {
        // Iterating over a copy lets a listener add or remove listeners from inside its callback.
        for (AppStateListener listener : new ArrayList<>(listeners)) {
            listener.onForegroundChanged(isTop);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
