package app.core;

/**
 * Accessor of a oneof beyond the declared ones (one made for a single optional field): it has no
 * generated accessor names and is reached by its index in the message type's oneofs.
 */
public final class IndexedOneofAccessor extends OneofAccessor {
    public final MessageDescriptor descriptor;
    /**
     * The oneof's position among the message type's oneofs, since it has no accessor names.
     */
    public final int index;

    public IndexedOneofAccessor(MessageDescriptor descriptor, int index) {
        this.descriptor = descriptor;
        this.index = index;
    }
}
