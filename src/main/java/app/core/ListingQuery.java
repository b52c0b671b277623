/*
 * Listing that keeps a second root, a sorter and an item list. Each sorted view first checks that
 * the listing is open, then wraps this query together with the stored root.
 */
package app.core;

import java.util.List;

public class ListingQuery extends ListingBase {
    public final ListingNode root;
    public final ListingSorter sorter;

    public final List items;

    public ListingQuery(final ListingNode root, final ListingNode newRoot, final ListingSorter sorter,
                        final List items) {
        // The superclass receives the first root, while the views use newRoot, so the two roots
        // may differ.
        super(root);
        this.root = newRoot;
        this.sorter = sorter;
        this.items = items;
    }

    @Override
    public Environment2 sortedAscending() {
        this.ensureOpen();
        return new AscendingView(this, this.root);
    }

    @Override
    public Environment2 sortedDescending() {
        this.ensureOpen();
        return new DescendingView(this, this.root);
    }
}
