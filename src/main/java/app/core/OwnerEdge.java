package app.core;

/**
 * A class reached as the owner of members rather than as a definition of the program: the
 * supertype walk does not link it to the classes it is found for.
 */
public class OwnerEdge extends Edge {
    /** The class as a plain definition. */
    public Edge toEdge() {
        // Returns this same object; no copy is made.
        return this;
    }
}
