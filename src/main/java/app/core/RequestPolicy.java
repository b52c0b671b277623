package app.core;

/** How a request is carried out; DEFAULT is the one a new RequestConfig starts with. */
public final class RequestPolicy {
    /**
     * Has no fields; instances differ only by identity.
     */
    public static final RequestPolicy DEFAULT = new RequestPolicy();
}
