/*
 * Holds a set of elements backed by a PersistentSet. DEFAULT is one shared empty instance, and the
 * AccessKind constructor builds a one-element set.
 */
package app.core;

import java.util.Set;

public final class ValueSet3 {

    public static ValueSet3 DEFAULT = new ValueSet3(PersistentSet.empty());
    public final Set elements;

    public ValueSet3(PersistentSet elements, ConstructorMarker marker) {
        super();
        this.elements = elements;
    }

    public ValueSet3(PersistentSet elements) {
        super();
        this.elements = elements;
    }

    public ValueSet3(AccessKind accessKind) {
        this(PersistentSet.of(accessKind));
    }
}
