package app.core;

/** A kind of value, call or key; the named kinds below are shared tokens compared by identity. */
public class Kind {
    /**
     * Every named kind has a null handle, so only identity tells them apart, never the handle.
     */
    public static final Kind CALLS = new Kind(null);
    public static final Kind DYNAMIC = new Kind(null);
    public static final Kind RETURNS_CONSTANT = new Kind(null);
    public static final Kind RETURNS_NOT_NULL = new Kind(null);
    public static final Kind SHORT_KEY = new Kind(null);

    /** The handle this kind resolves to, if any. */
    public final Handle handle;

    public Kind(Handle handle) {
        this.handle = handle;
    }
}
