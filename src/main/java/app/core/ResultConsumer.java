package app.core;

import java.util.function.Consumer;

/** Consumer of a finished result. */
public class ResultConsumer implements Consumer {
    /** Drops the result. */
    public static final ResultConsumer IGNORE = new ResultConsumer();

    /**
     * Does nothing, so IGNORE can go wherever a result must be taken.
     */
    @Override
    public void accept(Object result) {
    }
}
