package app.core;

/**
 * The result given in place of one that was not resolved.
 */
public final class Fallback {
    /**
     * The only instance, since the constructor is private; compare it with ==.
     */
    public static final Fallback NONE = new Fallback();

    private Fallback() {
    }

    @Override
    public String toString() {
        return "NONE";
    }
}
