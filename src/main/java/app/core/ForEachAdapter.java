package app.core;

import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

/** Adapts an action for the forEach of a collection; kind picks how each element is passed on. */
public final class ForEachAdapter implements Consumer<Object> {
    public final Object action;
    public final int kind;

    public ForEachAdapter(Object action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            // A value that is not a Map.Entry, or an action that is not a BiConsumer, throws
            // ClassCastException here.
            case 1: {
                // A map entry goes to the two-argument action as key and value.
                Map.Entry entry = (Map.Entry) value;
                ((BiConsumer) action).accept(entry.getKey(), entry.getValue());
                break;
            }
            default:
                // Only kind 1 is handled; any other kind throws on the first element instead of
                // dropping it.
                throw new IllegalStateException("kind " + kind);
        }
    }
}
