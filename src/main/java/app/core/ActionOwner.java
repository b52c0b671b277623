package app.core;

/** The code that a pass works on, with the node that holds it. */
public class ActionOwner {
    public Node3 node;
}
