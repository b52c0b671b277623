package app.core;

import java.util.Map;
import java.util.function.Consumer;

/** Adds each map entry it is given to its target; kind 0: a member of an Attributes object. */
public class EntryAppender implements Consumer {
    public final Object target;
    public final int kind;

    public EntryAppender(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object item) {
        // Only kind 0 is handled; any other kind throws on the first item, not at construction.
        switch (kind) {
            case 0: {
                // The key must be a String and the value an Environment2.
                Map.Entry entry = (Map.Entry) item;
                ((Attributes) target).add((String) entry.getKey(), (Environment2) entry.getValue());
                break;
            }
            default:
                throw new IllegalStateException("Unknown entry appender kind " + kind);
        }
    }
}
