/*
 * Receives true when the app comes to the front and false when it leaves it.
 */
package unnamed;

/**
 * Told when the app comes to the front or leaves it.
 */
public interface AppStateListener {
    void onForegroundChanged(boolean isTop);
}
