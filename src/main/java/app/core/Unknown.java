package app.core;

/**
 * Information that is not known.
 */
public final class Unknown extends Info {
    public static final Unknown UNKNOWN = new Unknown();

    /**
     * Private, so UNKNOWN is the only instance; compare by identity.
     */
    private Unknown() {
    }
}
