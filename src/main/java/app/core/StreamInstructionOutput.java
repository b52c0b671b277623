package app.core;

/** Instruction output that goes to a writer of bytes. */
public class StreamInstructionOutput implements InstructionOutput {
    /**
     * Any object is accepted as the writer; it is stored unchecked.
     */
    public final Object writer;

    public StreamInstructionOutput(Object writer) {
        this.writer = writer;
    }
}
