package app.core;

import java.util.function.Consumer;

/** Fills in a chain builder. */
public interface BuilderConsumer extends Consumer<ChainBuilder> {
    @Override
    void accept(ChainBuilder builder);
}
