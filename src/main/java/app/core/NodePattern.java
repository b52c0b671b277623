package app.core;

/** A pattern of the keep graph; endpoint is the graph node it matches. */
public class NodePattern {
    /**
     * Null until set; it holds any object, not a typed node.
     */
    public Object endpoint;
}
