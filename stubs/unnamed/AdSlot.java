// Stand-in for the ad network SDK: an ad slot identified by its id only.
// Not the real SDK.
package unnamed;

/** An ad slot; equal to any other slot (or placement) with the same id. */
public class AdSlot {
    private final String id;

    public AdSlot(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdSlot)) {
            return false;
        }
        String other = ((AdSlot) o).id;
        return id == null ? other == null : id.equals(other);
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
