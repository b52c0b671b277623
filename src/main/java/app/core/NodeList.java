package app.core;

import java.util.function.Supplier;

public class NodeList extends FilterableMap {
    public static final int DEFAULT_FLAGS;
    /** The first node of the linked nodes, which LinkedNodeIterator2 walks along next. */
    public ListNode head;

    static {
        DEFAULT_FLAGS = 0;
        // Instance built for its side effects at class load and not kept.
        new NodeList(Defaults.EMPTY);
    }

    @Override
    public final FilterableMap copyFiltered(Env env, Rewriter rewriter) {
        NodeList copy = new NodeList(Factories.LIST);
        // Fills the copy by visiting every entry through the rewriter.
        forEach(new FilterCopier(rewriter, env, copy, 11));
        return copy;
    }

    public NodeList(Supplier supplier) {
        super(supplier);
    }
}
