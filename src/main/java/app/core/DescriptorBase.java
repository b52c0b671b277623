package app.core;

/** A descriptor of a proto element: its names, its owner file and its proto. */
public abstract class DescriptorBase {
    /**
     * Not final; it can be replaced after construction.
     */
    public Object container;

    public DescriptorBase(Object container) {
        this.container = container;
    }

    public abstract FileMetadata getOwner();

    public abstract MessageProto getDescriptorType();

    public abstract String getQualifiedName();

    public abstract String getSimpleName();
}
