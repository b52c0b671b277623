package app.core;

/** A return: of the value it reads, or of nothing. */
public interface ReturnInstruction {
    /**
     * True for a return of nothing; there is then no value to read.
     */
    boolean isVoidReturn();

    /** The value returned; ask only when isVoidReturn() is false. */
    StepRef returnValue();
}
