/*
 * The two ways an AdTimer wait ends: its delay ran out, or it was cancelled.
 */
package unnamed;

/**
 * Called by AdTimer on the main thread.
 */
public interface AdTimerCallback {
    void onFinished();

    void onCancelled();
}
