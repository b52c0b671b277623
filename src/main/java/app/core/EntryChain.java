package app.core;

import java.util.function.Consumer;

/** Registers entries built by the given consumers; each call returns the chain for the next. */
public interface EntryChain {
    EntryChain addEntry(Consumer consumer);

    /**
     * What counts as already present is up to the implementation.
     */
    EntryChain addEntryIfAbsent(Consumer consumer);
}
