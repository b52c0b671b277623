package app.core;

/**
 * Something a visitor can be taken through; each kind of visitable has its own accept method.
 */
public interface Visitable<T> {
    /** Takes the handler to this node's visit; a visitable of another tree has none and is passed over. */
    default void accept(NodeHandler handler) {
    }
}
