package app.core;

import java.util.function.Consumer;

public final class ConsumerAdapter implements Consumer {

    public final int mode;
    public final Consumer delegate;

    public ConsumerAdapter(Consumer delegate, int mode) {
        super();
        this.mode = mode;
        this.delegate = delegate;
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

}
