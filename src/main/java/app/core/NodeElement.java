package app.core;

/** An element seen as a node of its tree. */
public interface NodeElement {
}
