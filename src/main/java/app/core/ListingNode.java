package app.core;

/** The node a listing view starts from: the sort order of the query's items under it. */
public class ListingNode {
    public final ListingSorter sorter;

    public ListingNode() {
        // Uses a new natural-order sorter.
        this(new ListingSorter());
    }

    public ListingNode(ListingSorter sorter) {
        this.sorter = sorter;
    }
}
