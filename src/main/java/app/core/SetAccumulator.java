package app.core;

/**
 * Gathers into the state of its source. When the source is a startup layout (DescriptorSets), the
 * items that the startup classes and methods name go into the layout's sets in the order they are
 * met: annotations, annotation sets, class data, type lists and the names methods are written
 * under.
 */
public class SetAccumulator implements IndexedItemCollection {
    public final Object source;
    /** The collection this one was opened from; null for the first. */
    public final Object parent;

    public SetAccumulator(Object source) {
        this(source, null);
    }

    public SetAccumulator(Object source, Object parent) {
        this.source = source;
        this.parent = parent;
    }

    private DescriptorSets layout() {
        // Throws ClassCastException when the source is not a DescriptorSets.
        return (DescriptorSets) source;
    }

    /**
     * Adds the class to the layout's class data, and the list of its interfaces, when it has any, to
     * the type lists; true when the class was not there yet.
     */
    public boolean addClass(Exprs clazz) {
        // A class already present returns false without adding its interface list again.
        if (!layout().oneofs.add(clazz)) {
            return false;
        }
        // A class without interfaces adds no empty list to the type lists.
        if (clazz.interfaces.items.length > 0) {
            layout().reservedNames.add(clazz.interfaces);
        }
        return true;
    }

    @Override
    public boolean addAnnotationSet(Owner annotationSet) {
        if (!layout().enumTypes.add(annotationSet)) {
            return false;
        }
        // Only a newly added set adds its annotations, and their results are ignored, so an
        // annotation shared with an earlier set is not an error.
        for (TypeAnnotation annotation : annotationSet.items) {
            addAnnotation(annotation);
        }
        return true;
    }

    @Override
    public boolean addAnnotation(TypeAnnotation annotation) {
        return layout().nestedTypes.add(annotation);
    }

    // Method references and types have sections of their own, outside the layout.
    @Override
    public boolean addMethodReference(AccessCall method) {
        return true;
    }

    @Override
    public boolean addType(AccessKind type) {
        return true;
    }

    @Override
    public boolean add(MethodRef renamed) {
        return layout().options.add(renamed);
    }
}
