package app.core;

/** The result kind for a callback that answered true. */
public final class Kind2 {
    /**
     * One shared instance. With no equals of its own, it is matched by identity.
     */
    public static final Kind2 INSTANCE = new Kind2();

    @Override
    public String toString() {
        return "true";
    }
}
