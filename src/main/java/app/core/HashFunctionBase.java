package app.core;

/**
 * A hash function; each hashing is done by a new hasher.
 */
public abstract class HashFunctionBase {
    /**
     * Returns a fresh hasher on every call; one hasher serves one hashing.
     */
    public abstract Hasher newHasher();
}
