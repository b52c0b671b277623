/*
 * Singleton type for the Java char primitive: it reports descriptor "C" and name "char", and
 * compares by identity, so only the shared INSTANCE equals itself.
 */
package app.core;

public class CharPrimitive extends PrimitiveType {
    
    public static final CharPrimitive INSTANCE = new CharPrimitive();
    @Override
    public final String getDescriptor() {
        return "C";
    }
    @Override
    public final String getTypeName() {
        return "char";
    }
    @Override
    public final boolean equals(Object other) {
        return this == other;
    }
    @Override
    public final int hashCode() {
        // Hashing on the shared instance's identity keeps hashCode consistent with the
        // identity-based equals.
        return System.identityHashCode(INSTANCE);
    }
    @Override
    public final String toString() {
        return "BYTE";
    }
}
