package app.core;

/** Something that resolves to a result; it is valid and resolves to itself unless it says otherwise. */
public interface Resolvable {
    default boolean isValid() {
        return true;
    }

    /**
     * Implementations that override this also change compute, unless they override compute too.
     */
    default Resolvable resolve() {
        return this;
    }

    /** Works out the result; by default that is what it resolves to. */
    default Object compute() {
        return resolve();
    }
}
