package app.core;

import java.util.function.Consumer;

/**
 * Something that hands each of its elements to a consumer.
 */
public interface ForEachable {
    /**
     * The raw Consumer hands elements on as Object, so each receiver casts them itself.
     */
    void forEach(Consumer consumer);
}
