package app.core;

/** An interface to be added to a class: the interface's type, as a class signature names it. */
public final class ExtraInterface {
    /**
     * Fixed at construction.
     */
    public final AccessKind kind;

    public ExtraInterface(AccessKind kind) {
        this.kind = kind;
    }
}
