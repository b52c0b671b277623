package app.core;

/** A vertex that only links other vertices, with nothing of its own. */
public class SimpleVertex extends Vertex {
}
