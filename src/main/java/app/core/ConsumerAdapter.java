package app.core;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

public final class ConsumerAdapter implements Consumer, BiConsumer {

    public final int mode;
    public final Consumer delegate;
    public final BiConsumer pairs;
    /** Mode 25: the classifier the renamed descriptors are for, and where their class names go. */
    public final Object owner;
    public final ValueConsumer values;

    public ConsumerAdapter(Consumer delegate, int mode) {
        super();
        this.mode = mode;
        this.delegate = delegate;
        this.pairs = null;
        this.owner = null;
        this.values = null;
    }

    public ConsumerAdapter(BiConsumer pairs, int mode) {
        this.mode = mode;
        this.delegate = null;
        this.pairs = pairs;
        this.owner = null;
        this.values = null;
    }

    public ConsumerAdapter(Object owner, ValueConsumer values, int mode) {
        this.mode = mode;
        this.delegate = null;
        this.pairs = null;
        this.owner = owner;
        this.values = values;
    }

    /**
     * Mode 0 passes the argument through as a Subject. Mode 25 takes a renamed type descriptor
     * and passes its Kotlin class name ("Lkotlin/Map$Entry;" as "kotlin/Map.Entry"). Any other
     * mode unwraps a ResultEntry and passes its value.
     */
    public final void accept(Object p) {
        switch (mode) {
            case 0: {
                delegate.accept((Subject) p);
                return;
            }
            case 25: {
                String descriptor = String.valueOf(p);
                String name = descriptor.length() > 2 && descriptor.charAt(0) == 'L' && descriptor.endsWith(";")
                        ? descriptor.substring(1, descriptor.length() - 1)
                        : descriptor;
                values.accept(name.replace('$', '.'));
                return;
            }
            default: {
                delegate.accept(((ResultEntry) p).value);
            }
        }
    }

    /** Mode 2 passes each key and value on as they are; any other mode passes only the key. */
    @Override
    public final void accept(Object key, Object value) {
        if (mode == 2) {
            pairs.accept(key, value);
        } else {
            delegate.accept(key);
        }
    }
}
