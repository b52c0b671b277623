package app.core;

/** Holds a child node of a tree, to which a handler is passed on. */
public class TreeNodeHolder {
    /**
     * Nothing in this class assigns it, so it stays null until a caller sets it.
     */
    public AcceptNode node;
}
