package app.core;

/** A metadata writer whose message carries a repeated int field that its entry lambdas append to. */
public class IntListWriter {
    public final IntListMessage message;

    public IntListWriter() {
        this(new IntListMessage());
    }

    /**
     * Uses the given message as it is, so appends show in it.
     */
    public IntListWriter(IntListMessage message) {
        this.message = message;
    }
}
