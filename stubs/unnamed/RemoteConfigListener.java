// Stand-in for the remote config server SDK: listener for config loads.
// Not the real SDK.
package unnamed;

/** Told when a remote config request has finished. */
public interface RemoteConfigListener {
    void onConfigLoaded(boolean success);
}
