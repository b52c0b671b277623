package app.core;

public abstract class BaseDescriptor extends Base {
    public final Descriptor parent;
    public int flags = 0;
    
    public BaseDescriptor(final Descriptor parent, final Scope scope) {
        super(null);
        this.parent = parent;
    }

    public BaseDescriptor(final Descriptor parent) {
        this(parent, null);
    }

    // The JVM descriptor of this type; only the kinds that stand for a JVM type have one.
    public String descriptor() {
        throw new UnsupportedOperationException(getClass().getName());
    }
}
