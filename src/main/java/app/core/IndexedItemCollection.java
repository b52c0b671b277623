package app.core;

/**
 * Collects the items that a dex file must index: the annotation sets and the annotations in them,
 * the methods and the types that instructions name, and the names methods are written under. Each add answers whether the item was new to
 * the collection.
 */
public interface IndexedItemCollection {
    boolean addAnnotationSet(Owner annotationSet);

    boolean addAnnotation(TypeAnnotation annotation);

    boolean addMethodReference(AccessCall method);

    /**
     * Adding the same type a second time answers false.
     */
    boolean addType(AccessKind type);

    /** Adds the name a method is written under, as the naming gives it. */
    boolean add(MethodRef renamed);
}
