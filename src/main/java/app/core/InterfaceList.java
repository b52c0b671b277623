package app.core;

/** The interfaces a class definition implements, in the order it names them. */
public class InterfaceList implements Iterable<AccessKind> {
    public static final InterfaceList NONE = new InterfaceList(new AccessKind[0]);

    public final AccessKind[] items;

    public InterfaceList(AccessKind[] items) {
        // Keeps the array itself, not a copy.
        this.items = items;
    }

    @Override
    public java.util.Iterator<AccessKind> iterator() {
        // The Arrays.asList iterator rejects remove with UnsupportedOperationException.
        return java.util.Arrays.asList(items).iterator();
    }

    /** The interfaces in a new array, like Collection.toArray. */
    public AccessKind[] toArray(AccessKind[] array) {
        // A large enough array is reused, and the slot after the last item is set to null.
        return java.util.Arrays.asList(items).toArray(array);
    }
}
