package app.core;

/** A compiled unit handed on as a value; kind tells how it is to be read (0: as compiled). */
public class CompiledWrapper {
    public final CompiledUnit unit;
    public final int kind;

    /**
     * Both fields are fixed at construction; kind is not checked against any set of values.
     */
    public CompiledWrapper(CompiledUnit unit, int kind) {
        this.unit = unit;
        this.kind = kind;
    }
}
