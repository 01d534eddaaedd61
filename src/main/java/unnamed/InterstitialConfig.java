/*
 * Gives the number of light openings that lets the interstitial show.
 */
package unnamed;

/**
 * How often the interstitial may show: once every so many light openings.
 */
public class InterstitialConfig {
    /**
     * With 3, the third switch-on counted since the last reset is the one that qualifies.
     */
    private static final int OPEN_TIMES_THRESHOLD = 3;

    public int getOpenTimesThreshold() {
        return OPEN_TIMES_THRESHOLD;
    }
}
