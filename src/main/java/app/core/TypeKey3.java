/*
 * Hash key that identifies a ClassDef by reference.
 */
package app.core;

public final class TypeKey3 extends TypeKeyBase {
    public final ClassDef type;

    public TypeKey3(ClassDef type) {
        this.type = type;
    }

    @Override
    public final TypeKey3 asKey() {
        return this;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        // Only an object of exactly this class can be equal, never a subclass, and the types are
        // compared by identity.
        if (object != null && TypeKey3.class == object.getClass()) {
            TypeKey3 typeKey3 = (TypeKey3)object;
            return this.type == typeKey3.type;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, because identical types give the same hash.
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return this.type.toDisplayString();
    }
}
