package app.core;

import java.util.function.Consumer;

/**
 * Where the types met while visiting code go, with the context the visit runs in.
 */
public class TypeSink {
    public final Context4 options;
    public final Consumer consumer;

    /**
     * Both are kept as given; neither is checked for null here.
     */
    public TypeSink(Context4 options, Consumer consumer) {
        this.options = options;
        this.consumer = consumer;
    }
}
