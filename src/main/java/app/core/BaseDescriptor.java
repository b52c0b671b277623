package app.core;

public abstract class BaseDescriptor extends Base {
    public final Descriptor parent;
    public int flags = 0;
    
    public BaseDescriptor(final Descriptor parent, final Scope scope) {
        super(null);
        this.parent = parent;
    }
}
