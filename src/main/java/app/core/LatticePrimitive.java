package app.core;

/**
 * A primitive element of the value type lattice, by descriptor and Java name. Each pair of
 * methods gives the same thing under two names; a subclass overrides one of each pair.
 */
public abstract class LatticePrimitive extends TypeResult {

    /**
     * Each method of a pair calls the other, so a subclass that overrides neither of them recurses
     * until the stack overflows.
     */
    public String getDescriptor() {
        return getDescriptorChar();
    }

    public String getDescriptorChar() {
        return getDescriptor();
    }

    public String getTypeName() {
        return getJavaName();
    }

    public String getJavaName() {
        return getTypeName();
    }

    /**
     * True for every primitive unless a subclass overrides it.
     */
    @Override
    public boolean isPrecise() {
        return true;
    }

    /**
     * True for every primitive unless a subclass overrides it.
     */
    @Override
    public boolean isFloating() {
        return true;
    }
}
