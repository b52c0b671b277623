package app.core;

/** A type item (a class type or a method's prototype) as a written record refers to it. */
public class TypeName {
    public final Object type;

    public TypeName(Object type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        // Two names are equal when their items are equal; a null item matches only another null
        // item.
        return o instanceof TypeName && java.util.Objects.equals(type, ((TypeName) o).type);
    }

    @Override
    public int hashCode() {
        // Zero for a null item, so equal names always hash alike.
        return java.util.Objects.hashCode(type);
    }

    @Override
    public String toString() {
        return String.valueOf(type);
    }
}
