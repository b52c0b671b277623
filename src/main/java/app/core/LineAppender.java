package app.core;

import java.util.function.Consumer;

/** Appends each line it is given to a text builder, ending it with a newline. */
public class LineAppender implements Consumer {
    public final StringBuilder builder;
    public final int kind;

    public LineAppender(StringBuilder builder, int kind) {
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public void accept(Object line) {
        // kind is not consulted. A non-String line throws ClassCastException, and a null one
        // appends "null".
        this.builder.append((String) line).append('\n');
    }
}
