package app.core;

/** The single-width int type of the value lattice; DEFAULT is its one instance. */
public class TypeConstants2 extends TypeResult {

    public static final TypeConstants2 DEFAULT = new TypeConstants2();

    /**
     * The JVM descriptor of int.
     */
    public final String typeCode() {
        return "I";
    }

    public final String typeName() {
        return "int";
    }

    @Override
    public final int hashCode() {
        // Every instance hashes as DEFAULT does, so the hash is one fixed value.
        return System.identityHashCode(DEFAULT);
    }

    @Override
    public final String toString() {
        return "INT";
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
