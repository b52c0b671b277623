package app.core;

/**
 * A key range of a sorted tree: from lowerBound (inclusive) to upperBound (exclusive), either end
 * open when its unbounded flag is set. Keys are compared as Comparable, as RangeIterator does.
 */
public class Bounds<T> {
    public final Comparator2 owner;
    public final Node root;
    public final T lowerBound;
    public final boolean lowerUnbounded;
    public final T upperBound;
    public final boolean upperUnbounded;

    public Bounds(Comparator2 owner, Node root, T lowerBound, boolean lowerUnbounded, T upperBound,
            boolean upperUnbounded) {
        this.owner = owner;
        this.root = root;
        this.lowerBound = lowerBound;
        this.lowerUnbounded = lowerUnbounded;
        this.upperBound = upperBound;
        this.upperUnbounded = upperUnbounded;
    }

    /** A range of ints outside any tree: from lower on, up to upper, or open above when upper is negative. */
    public Bounds(int lower, int upper) {
        // A negative upper makes the range open above. For example, Bounds(2, -1) holds 2 and up,
        // and Bounds(2, 5) holds 2, 3 and 4.
        this(null, null, (T) Integer.valueOf(lower), false, upper < 0 ? null : (T) Integer.valueOf(upper), upper < 0);
    }

    /** The node with the smallest key inside the range, or null when the range holds none. */
    public Node firstNode() {
        Node found = null;
        Node node = root;
        while (node != null) {
            // A key at or above the lower end is a candidate, so go left for a smaller one;
            // otherwise the whole left subtree is too small as well.
            if (lowerUnbounded || ((Comparable) node.key).compareTo(lowerBound) >= 0) {
                found = node;
                node = node.left;
            } else {
                node = node.right;
            }
        }
        // Only the smallest key at or above the lower end needs checking. If it is at or past the
        // upper end, every larger key is too.
        if (found != null && !upperUnbounded && ((Comparable) found.key).compareTo(upperBound) >= 0) {
            return null;
        }
        return found;
    }
}
