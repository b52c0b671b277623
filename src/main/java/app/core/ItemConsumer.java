package app.core;

/** Takes items one at a time. */
public interface ItemConsumer extends java.util.function.Consumer<Object> {
    /**
     * Restates Consumer.accept; each implementation decides what taking an item means.
     */
    @Override
    void accept(Object item);
}
