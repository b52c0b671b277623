package app.core;

/**
 * Something a visitor can be taken through; each kind of visitable has its own accept method.
 */
public interface Visitable<T> {
    /** Takes the handler to this node's visit; a visitable of another tree has none and is passed over. */
    default void accept(NodeHandler handler) {
    }

    /** Takes the environment through this node's items; a visitable that holds none does nothing. */
    default void dispatch(Env env) {
    }

    /** The node this one hangs under; null when none is recorded. */
    default ParentNode getParent() {
        return null;
    }

    /** Takes the visitor through this node's items; by default as dispatch takes an environment. */
    default void visitItems(ItemVisitor visitor) {
        // The visitor is handed to dispatch as its Env, so overriding dispatch also changes
        // visitItems.
        dispatch(visitor);
    }
}
