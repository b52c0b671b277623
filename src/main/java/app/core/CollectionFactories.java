package app.core;

import java.util.function.Supplier;

public class CollectionFactories {
    /** Makes the empty collection that edges of one package are gathered in. */
    public static final Supplier<NodeCollection> NEW_COLLECTION = NodeCollection::new;
}
