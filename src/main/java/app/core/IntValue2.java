package app.core;

/** A read of a static field: target is the field read. */
public class IntValue2 extends Call {
    @Override
    public Call asIntValue() {
        // Gives back this same object, typed as Call.
        return this;
    }

    /** STATIC_GET in the IR numbering. */
    @Override
    public int opcode() {
        return 59;
    }
}
