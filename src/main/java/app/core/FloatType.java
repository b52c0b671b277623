package app.core;

public class FloatType extends TypeResult {

    public static final FloatType INSTANCE = new FloatType();

    public final String typeCode() {
        // The JVM descriptor letter for float.
        return "F";
    }

    public final String typeName() {
        return "float";
    }

    @Override
    public final int hashCode() {
        // Every FloatType hashes alike, matching the single shared INSTANCE.
        return System.identityHashCode(INSTANCE);
    }

    @Override
    public final String toString() {
        return "FLOAT";
    }

    @Override
    public boolean isPrecise() {
        return true;
    }

    @Override
    public boolean isFloating() {
        return true;
    }
}
