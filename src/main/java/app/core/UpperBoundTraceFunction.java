package app.core;

import java.util.function.Consumer;
import java.util.function.Function;

/** Gives, for one upper bound of a type parameter, the step that takes a visitor through it. */
public final class UpperBoundTraceFunction implements Function {
    public static final UpperBoundTraceFunction INSTANCE = new UpperBoundTraceFunction();

    @Override
    public Object apply(Object bound) {
        MetadataElement element = (MetadataElement) bound;
        // Nothing is visited until the returned consumer runs, and its argument must be an Env.
        return (Consumer) visitor -> element.visitChildren((Env) visitor);
    }
}
