package app.core;

/** Where a built request delivers its result; DEFAULT is the one a new RequestConfig starts with. */
public final class RequestTarget {
    /**
     * Has no fields; instances differ only by identity.
     */
    public static final RequestTarget DEFAULT = new RequestTarget();
}
