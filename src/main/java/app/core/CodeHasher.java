package app.core;

/**
 * Folds values into a hash, 31 times the previous hash plus each new value.
 */
public class CodeHasher {
    /**
     * Starts at 17, so putInt(1) gives 31*17+1 = 528; overflow wraps.
     */
    public int hash = 17;

    public CodeHasher putInt(int value) {
        hash = 31 * hash + value;
        return this;
    }

    public CodeHasher putKind(AccessKind kind) {
        return putInt(kind.hashCode());
    }
}
