/*
 * Immutable entry that pairs a StepRef, and its key read once at construction, with an alt and a
 * position/depth pair. Entries sort by position, then by depth. Owner, key and alt play no part,
 * so two entries that differ only in alt compare as 0.
 */
package app.core;

public final class OrderedConfig implements Comparable {
    public final StepRef owner;
    public final Object key;
    public final int alt;
    public final int position;
    public final int depth;

    /**
     * Example: (position 5, depth 2) sorts before (5, 3) and after (4, 9). compareTo casts its
     * argument, so comparing with any other type throws ClassCastException.
     */
    public final int compareOrdering(OrderedConfig other) {
        int compare;
        if (this.position != other.position) {
            compare = Integer.compare(this.position, other.position);
        } else {
            compare = Integer.compare(this.depth, other.depth);
        }
        return compare;
    }

    public OrderedConfig(StepRef owner, int alt, int position, int depth) {
        this.owner = owner;
        this.key = owner.getKey();
        this.alt = alt;
        this.position = position;
        this.depth = depth;
    }

    @Override
    public final int compareTo(Object o) {
        return compareOrdering((OrderedConfig) o);
    }

    @Override
    public final String toString() {
        return ("" + this.key) + " @ r" + this.alt + ": " + new LocationInfo(this.position, this.depth);
    }
}
