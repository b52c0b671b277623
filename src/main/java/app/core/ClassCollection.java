package app.core;

import java.util.Map;
import java.util.function.Supplier;

/**
 * Classes by type, each held by a supplier; classes not in the map come from the provider. When
 * two classes share a type, mergeValues decides which stays.
 */
public abstract class ClassCollection {
    public final Map classes;
    public final ClassProvider provider;

    public ClassCollection(Map classes, ClassProvider provider) {
        this.classes = classes;
        this.provider = provider;
    }

    public abstract ClassItem mergeValues(ClassItem existing, ClassItem nextValue);

    public abstract Supplier wrapSupplier(ClassItem item);
}
