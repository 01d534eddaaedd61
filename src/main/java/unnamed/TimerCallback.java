/*
 * Receives each tick from RepeatingTimer and one onFinish when it stops.
 */
package unnamed;

/**
 * Called by RepeatingTimer on the main thread.
 */
public interface TimerCallback {
    void onTick();

    void onFinish();
}
