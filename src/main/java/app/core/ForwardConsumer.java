package app.core;

import java.util.Map;
import java.util.function.Consumer;

/**
 * Hands what it is given on to another consumer: kind 3 hands on each element of an iterable (each
 * entry of a map), any other kind the value itself.
 */
public class ForwardConsumer implements Consumer {
    public final Consumer next;
    public final int kind;

    public ForwardConsumer(Consumer next, int kind) {
        this.next = next;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 3) {
            // A map is walked by its entries; any other value must be Iterable, or the cast throws
            // ClassCastException.
            Iterable items = value instanceof Map ? ((Map) value).entrySet() : (Iterable) value;
            for (Object item : items) {
                next.accept(item);
            }
        } else {
            next.accept(value);
        }
    }
}
