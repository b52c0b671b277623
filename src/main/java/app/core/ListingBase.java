package app.core;

/** A query over a listing tree that can be read in either order while it is open. */
public abstract class ListingBase {
    public final ListingNode root;
    public boolean closed;

    public ListingBase(ListingNode root) {
        this.root = root;
    }

    /**
     * closed starts false; once it is true this throws IllegalStateException.
     */
    public void ensureOpen() {
        if (closed) throw new IllegalStateException("The listing query is closed");
    }

    public abstract Environment2 sortedAscending();

    public abstract Environment2 sortedDescending();
}
