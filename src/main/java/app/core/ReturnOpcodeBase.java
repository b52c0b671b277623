package app.core;

/** Emits the return instruction for each kind of returned value. */
public abstract class ReturnOpcodeBase {
    /**
     * The class key the emitted returns belong to, fixed at construction.
     */
    public final NestedClassKey owner;

    public ReturnOpcodeBase(NestedClassKey owner) {
        this.owner = owner;
    }

    public abstract void returnInt();

    public abstract void returnLong();

    public abstract void returnFloat();

    public abstract void returnDouble();

    public abstract void returnObject();

    /**
     * For methods that return nothing, so no value is read.
     */
    public abstract void returnVoid();
}
