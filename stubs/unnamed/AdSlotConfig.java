// Stand-in for the ad network SDK: slot lookup by id. Not the real SDK.
package unnamed;

/** Hands out slots and placements for ids. */
public class AdSlotConfig {
    public AdSlotConfig() {
    }

    public AdSlot getSlot(String id) {
        return new AdSlot(id);
    }

    public AdPlacement getPlacement(String id) {
        return new AdPlacement(id);
    }
}
