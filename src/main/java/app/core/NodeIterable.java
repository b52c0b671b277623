package app.core;

/** Nodes that can be walked in order. */
public interface NodeIterable extends Iterable {
}
