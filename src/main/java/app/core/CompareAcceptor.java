package app.core;

/** Orders two items of one kind for a schema field that is compared its own way. */
public interface CompareAcceptor {
    /**
     * The items arrive as Object, so each implementation must cast them to the kind it handles.
     */
    int compare(Object first, Object second, CompareContext context);
}
