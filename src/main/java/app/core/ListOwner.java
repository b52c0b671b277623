package app.core;

/** Owns a list whose items are dispatched to it one by one, each with the kind of its dispatcher. */
public interface ListOwner {
    void dispatchItem(int kind, Object item);
}
