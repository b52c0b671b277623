package app.core;

/**
 * Collects the items that a dex file must index: here the annotation sets and the annotations in
 * them. Each add answers whether the item was new to the collection.
 */
public interface IndexedItemCollection {
    boolean addAnnotationSet(Owner annotationSet);

    boolean addAnnotation(TypeAnnotation annotation);
}
