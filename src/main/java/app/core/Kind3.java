package app.core;

/** The result kind for a callback that answered false. */
public final class Kind3 {
    /**
     * One shared instance. With no equals of its own, it is matched by identity.
     */
    public static final Kind3 INSTANCE = new Kind3();

    @Override
    public String toString() {
        return "false";
    }
}
