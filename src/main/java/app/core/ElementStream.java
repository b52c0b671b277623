package app.core;

import java.util.function.Consumer;

/** Hands each of its elements to a consumer. */
public interface ElementStream {
    /**
     * Calls action once per element; the consumer is raw, so it receives plain Objects.
     */
    void forEach(Consumer action);
}
