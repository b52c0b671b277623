package app.core;

/** A node of a sorted map: its key and the value stored under it. */
public class EntryNode<T, U> {
    public T key;
    public U value;

    public EntryNode() {
    }

    public EntryNode(T key, U value) {
        this.key = key;
        this.value = value;
    }
}
