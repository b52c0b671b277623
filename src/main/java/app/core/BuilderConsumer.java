package app.core;

import java.util.function.Consumer;

/** Fills in the request of an entry to add. */
public interface BuilderConsumer extends Consumer<EntryRequest> {
    @Override
    void accept(EntryRequest request);
}
