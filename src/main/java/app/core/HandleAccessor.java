package app.core;

/** Accessor made for one read handle; reads go through that handle. */
public class HandleAccessor {
    /**
     * The handle is final, so the accessor always reads through the handle it was made with.
     */
    public final ReadHandle handle;

    public HandleAccessor(ReadHandle handle) {
        this.handle = handle;
    }
}
