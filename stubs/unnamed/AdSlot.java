// Stand-in for the ad network SDK: an ad slot identified by its id only.
// Not the real SDK.
package unnamed;

import android.text.TextUtils;

/** An ad slot; equal to any other slot (or placement) with the same id. */
public class AdSlot {
    private final String id;

    public AdSlot(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AdSlot && TextUtils.equals(id, ((AdSlot) o).id);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}
