package app.core;

/** Resolves a lookup key to its result. */
public interface ResultResolver {
    /**
     * The returned Result tells through isPresent whether the key resolved.
     */
    Result resolve(LookupKey key);
}
