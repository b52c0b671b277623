package app.core;

import java.util.function.BiConsumer;

/** Gives its entries as key and value pairs. */
public interface PairSource {
    void forEach(BiConsumer action);
}
