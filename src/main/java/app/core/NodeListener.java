package app.core;

/** Told about the node that currently holds a value. */
public interface NodeListener<T, U> {
    /**
     * Receives the node that now holds the value; it returns nothing.
     */
    void getCurrentValue(Node<T, U> node);
}
