package app.core;

/** Something built for a scope, which records the type it is of. */
public class Scoped {
    /**
     * Null until the type is set.
     */
    public AccessKind type;
}
