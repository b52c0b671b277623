package app.core;

public abstract class BaseDescriptor extends Base {
    public final IndexedSymbol parent;
    public int flags = 0;
    
    public BaseDescriptor(final IndexedSymbol parent, final Scope scope) {
        super(null);
        this.parent = parent;
    }

    public BaseDescriptor(final IndexedSymbol parent) {
        this(parent, null);
    }

    // The JVM descriptor of this type; only the kinds that stand for a JVM type have one.
    public String descriptor() {
        throw new UnsupportedOperationException(getClass().getName());
    }
}
