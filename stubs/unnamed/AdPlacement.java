// Stand-in for the ad network SDK: a placement is a slot by another name.
// Not the real SDK.
package unnamed;

/** An ad placement; compares equal to an AdSlot with the same id. */
public class AdPlacement extends AdSlot {
    public AdPlacement(String id) {
        super(id);
    }
}
