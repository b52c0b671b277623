package app.core;

/** A call waiting to be planned: its body, its input (converted against the enclosing graph's kind) and its kind. */
public class CallInput {
    public final Object body;
    public final Object input;
    public final Object kind;

    /**
     * Stores all three as given; no conversion happens here, so input must already be converted.
     */
    public CallInput(Object body, Object input, Object kind) {
        this.body = body;
        this.input = input;
        this.kind = kind;
    }
}
