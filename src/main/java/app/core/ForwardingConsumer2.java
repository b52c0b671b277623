package app.core;

import java.util.function.Consumer;

/**
 * One consumer class for several call sites; kind picks what accept does: 1 puts the entry it
 * holds back into the store it is handed, any other kind forwards the value to the consumer it
 * holds.
 */
public class ForwardingConsumer2 implements Consumer {
    public final Object target;
    public final int kind;

    public ForwardingConsumer2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 1) {
            // Kind 1 needs target to be an Entry and value a DefaultStore; a mismatch throws
            // ClassCastException.
            Entry entry = (Entry) target;
            ((DefaultStore) value).values.put(entry.key, entry.value);
        } else {
            ((Consumer) target).accept(value);
        }
    }
}
