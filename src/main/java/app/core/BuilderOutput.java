package app.core;

import java.util.function.Consumer;

/** Appends the text it is given to a builder. */
public class BuilderOutput implements Consumer {
    public final StringBuilder builder;
    public final int kind;

    public BuilderOutput(StringBuilder builder, int kind) {
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public void accept(Object text) {
        // A non-String argument throws ClassCastException; null appends "null".
        builder.append((String) text);
    }
}
