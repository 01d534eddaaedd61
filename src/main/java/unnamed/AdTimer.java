/*
 * Runs one callback on the main thread after a delay, with at most one wait pending at a time.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * A one-shot timer on the main thread.
 */
public class AdTimer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdTimerCallback callback;
    private final Runnable finish = new Runnable() {
        @Override
        public void run() {
            // The callback is cleared before it runs, so onFinished may start the timer again.
            AdTimerCallback finished = callback;
            callback = null;
            finished.onFinished();
        }
    };

    /**
     * Returns false, and changes nothing, while a wait is already running.
     */
    public boolean start(long ms, AdTimerCallback callback) {
        // A non-null callback means a wait is pending; a new start is refused rather than
        // replacing it.
        if (this.callback != null) {
            return false;
        }
        this.callback = callback;
        handler.postDelayed(finish, ms);
        return true;
    }

    /**
     * Removing the posted run first means a cancel never also gets a later onFinished; with no
     * wait pending, or one already finished, nothing is called.
     */
    public void cancel() {
        handler.removeCallbacks(finish);
        if (callback != null) {
            AdTimerCallback cancelled = callback;
            callback = null;
            cancelled.onCancelled();
        }
    }
}
