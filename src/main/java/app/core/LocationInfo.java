package app.core;

/** A position and the depth it was reached at, written as "(position, depth)". */
public class LocationInfo {
    public final int position;
    public final int depth;

    public LocationInfo(int position, int depth) {
        this.position = position;
        this.depth = depth;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof LocationInfo && ((LocationInfo) obj).position == position && ((LocationInfo) obj).depth == depth;
    }

    @Override
    public int hashCode() {
        // Agrees with equals, since equal pairs always hash alike: (2, 3) gives 31*2+3 = 65.
        return 31 * position + depth;
    }

    @Override
    public String toString() {
        return "(" + position + ", " + depth + ")";
    }
}
