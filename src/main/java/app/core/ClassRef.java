package app.core;

/** A class of the program, named by a reference: key is the type it names. */
public class ClassRef extends Edge {
    /**
     * Null until assigned.
     */
    public AccessKind key;
}
