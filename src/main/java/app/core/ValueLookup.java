package app.core;

/** Answers a lookup request with the lookup that serves it. */
public interface ValueLookup {
    /**
     * The implementation picks the lookup from the request alone.
     */
    Lookup lookup(LookupRequest request);
}
