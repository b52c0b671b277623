package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The items of a listing query, from the least to the greatest in the order of the view's root. */
public class AscendingView extends Environment2 {
    public final ListingQuery query;
    public final ListingNode root;

    public AscendingView(ListingQuery query, ListingNode root) {
        this.query = query;
        this.root = root;
    }

    /** A sorted copy, taken while the query is open. */
    public List items() {
        // Checked before copying; later changes to the query do not reach the returned list.
        query.ensureOpen();
        List list = new ArrayList(query.items);
        // The root's comparator takes precedence, and the query's is used only without a root.
        list.sort(root != null ? root.sorter.comparator : query.sorter.comparator);
        return Collections.unmodifiableList(list);
    }
}
