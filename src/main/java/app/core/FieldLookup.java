package app.core;

import java.util.function.Consumer;

/**
 * Holds the field that a lookup started from.
 */
public class FieldLookup {
    public Object original;

    // A lookup resolves to one result: itself.
    public void forEachResult(Consumer consumer) {
        consumer.accept(this);
    }
}
