/*
 * Supplies a RuntimeException, returned rather than thrown, whose message is the stored text
 * followed by " is null". Both modes build the same message, so "config" yields "config is null".
 */
package app.core;

import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Supplier;

public final class NullMessageSupplier implements Supplier {

    public final String message;
    public final int mode;

    public final Object get() {
        switch (this.mode) {
            case 0: {
                final StringBuilder builder = new StringBuilder();
                final String text = builder.append(this.message).append(" is null").toString();
                final RuntimeException e = new RuntimeException(text);
                return e;
            }
            default: {
                final StringBuilder builder2 = new StringBuilder();
                final String message = this.message;
                final ScheduledExecutorService def = ExecutorHolder.DEFAULT;
                final String text2 = builder2.append(message).append(" is null").toString();
                final RuntimeException e2 = new RuntimeException(text2);
                return e2;
            }
        }
    }

    /**
     * The int picks the branch in get: 0 takes the first case and any other value the default.
     */
    public NullMessageSupplier(String message, int i) {
        super();
        this.mode = i;
        this.message = message;
    }

}
