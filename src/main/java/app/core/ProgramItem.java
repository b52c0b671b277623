package app.core;

/** A class of the program being processed, by the type it defines. */
public class ProgramItem {
    /**
     * The type this class defines, fixed at construction.
     */
    public final AccessKind type;

    public ProgramItem(AccessKind type) {
        this.type = type;
    }
}
