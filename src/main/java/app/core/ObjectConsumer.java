package app.core;

import java.util.function.Consumer;

/** Takes any object. */
public interface ObjectConsumer extends Consumer<Object> {
    /**
     * Restates Consumer's accept with an Object parameter.
     */
    @Override
    void accept(Object value);
}
