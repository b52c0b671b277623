package app.core;

/** Hands the annotations of a set to an indexed item collection. */
public final class ItemCollectionHelper {
    private ItemCollectionHelper() {
    }

    public static void collectAll(IndexedItemCollection collector, TypeAnnotation[] items) {
        // The annotations are handed over one call each, in array order.
        for (TypeAnnotation item : items) {
            collector.addAnnotation(item);
        }
    }
}
