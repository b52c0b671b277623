package app.core;

/**
 * A one-argument function object.
 */
public abstract class BaseConsumer {
    /**
     * Unlike java.util.function.Consumer, invoke gives back a result.
     */
    public abstract Object invoke(Object value);
}
