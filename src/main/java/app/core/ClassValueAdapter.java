package app.core;

/** Reads a class value through the handle it was made for. */
public class ClassValueAdapter {
    /**
     * Set once by the constructor; null is not checked.
     */
    public final ReadHandle handle;

    public ClassValueAdapter(ReadHandle handle) {
        this.handle = handle;
    }
}
