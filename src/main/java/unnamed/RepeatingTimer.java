/*
 * Calls onTick on the main thread after a delay and then every period, and calls onFinish once
 * when stopped or replaced.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Ticks on the main thread after a delay and then every period, until stopped.
 */
public class RepeatingTimer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TimerCallback callback;
    private long period;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // The next tick is posted before onTick runs, so an onTick that calls stop removes
            // that post and ends the timer.
            handler.postDelayed(this, period);
            callback.onTick();
        }
    };

    public void start(long delay, long period, TimerCallback callback) {
        // A running timer is stopped first, so its callback gets onFinish before the new one
        // starts.
        stop();
        this.period = period;
        this.callback = callback;
        handler.postDelayed(tick, delay);
    }

    public void stop() {
        handler.removeCallbacks(tick);
        // onFinish runs only when a callback is present, so stopping twice, or before any start,
        // calls nothing.
        if (callback != null) {
            TimerCallback finished = callback;
            callback = null;
            finished.onFinish();
        }
    }
}
