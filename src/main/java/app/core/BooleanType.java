/*
 * Represents the boolean primitive, with descriptor "Z" and Java name "boolean", through a shared
 * INSTANCE; equality is by identity.
 */
package app.core;

public class BooleanType extends LatticePrimitive {
    @Override
    public final String getDescriptorChar() {
        return "Z";
    }

    @Override
    public final String getJavaName() {
        return "boolean";
    }

    public static final BooleanType INSTANCE = new BooleanType();

    @Override
    public final boolean equals(Object o) {
        return this == o;
    }

    @Override
    public final int hashCode() {
        // Hashing INSTANCE rather than this gives every BooleanType the same hash, which still
        // agrees with identity equality.
        return System.identityHashCode(INSTANCE);
    }

    @Override
    public final String toString() {
        return "BOOLEAN";
    }
}
