package app.core;

/**
 * The transition every builder starts with (no animation); being one shared object, it makes any
 * two builders equal.
 */
public final class TransitionKey {
    /**
     * Compared by identity only, since Object gives no other equality.
     */
    public static final Object key = new Object();

    private TransitionKey() {
    }
}
