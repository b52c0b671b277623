package app.core;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

public final class ConsumerAdapter implements Consumer, BiConsumer {

    public final int mode;
    public final Consumer delegate;
    public final BiConsumer pairs;

    public ConsumerAdapter(Consumer delegate, int mode) {
        super();
        this.mode = mode;
        this.delegate = delegate;
        this.pairs = null;
    }

    public ConsumerAdapter(BiConsumer pairs, int mode) {
        this.mode = mode;
        this.delegate = null;
        this.pairs = pairs;
    }

    /**
     * Mode 0 passes the argument through as a Subject. Any other mode unwraps a ResultEntry and
     * passes its value.
     */
    public final void accept(Object p) {
        switch (mode) {
            case 0: {
                delegate.accept((Subject) p);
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
