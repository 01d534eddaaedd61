// Stand-in for the ad network SDK: listener for the ad config load.
// Not the real SDK.
package unnamed;

/** Told when the ad config request has finished and the config is ready. */
public interface AdConfigListener {
    void onConfigRequestFinished(boolean success);

    void onConfigReady();
}
