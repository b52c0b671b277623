package app.core;

/** Filled in by the consumer handed to EntryChain.addEntry: the target names the entry's key. */
public class EntryRequest {
    /**
     * Final, so the consumer fills in this holder instead of replacing it.
     */
    public final KeyHolder target = new KeyHolder();
}
