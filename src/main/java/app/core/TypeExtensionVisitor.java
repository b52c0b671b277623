package app.core;

/**
 * Visitor of a class's JVM extension: its local delegated properties and its module name. Each
 * visit goes on to the delegate; without one it does nothing.
 */
public abstract class TypeExtensionVisitor implements Extension {
    /**
     * One TYPE for every visitor; getType is final, so subclasses cannot change it.
     */
    public static final ExtensionType TYPE = new ExtensionType();

    public final TypeExtensionVisitor delegate;

    public TypeExtensionVisitor() {
        this(null);
    }

    /**
     * delegate may be null; every visit then does nothing.
     */
    public TypeExtensionVisitor(TypeExtensionVisitor delegate) {
        this.delegate = delegate;
    }

    @Override
    public final ExtensionType getType() {
        return TYPE;
    }

    /** A local delegated property; the sink that takes its parts, or null to skip it. */
    public SegmentSink visitParameter(int flags, String name, int getterFlags, int setterFlags) {
        // Null when there is no delegate, which skips the property.
        return delegate != null ? delegate.visitParameter(flags, name, getterFlags, setterFlags) : null;
    }

    /** The name of the module the class belongs to. */
    public void visitName(String name) {
        if (delegate != null) {
            delegate.visitName(name);
        }
    }

    /** The end of the extension. */
    public void clearParent() {
        // Forwards down the whole delegate chain.
        if (delegate != null) {
            delegate.clearParent();
        }
    }
}
