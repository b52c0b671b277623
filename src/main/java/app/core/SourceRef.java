package app.core;

import java.util.function.Consumer;

/** Where declarations are compiled: the visitor they compile with and what takes their nodes. */
public class SourceRef {
    public final Visitor visitor;
    public final Consumer consumer;

    /**
     * Both values are stored as given; neither is checked for null.
     */
    public SourceRef(Visitor visitor, Consumer consumer) {
        this.visitor = visitor;
        this.consumer = consumer;
    }
}
