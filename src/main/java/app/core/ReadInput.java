package app.core;

/** The coded input a builder merges a message from: it reads through the input it wraps. */
public class ReadInput extends MessageInput {
    /**
     * Adds nothing to MessageInput; every read goes through the wrapped input.
     */
    public ReadInput(CodedInput in) {
        super(in);
    }
}
