package app.core;

/** A place where an object is made at run time, with what its constructor call resolved to, once known. */
public class InstantiationSite {
    /**
     * Null until the constructor call has been resolved.
     */
    public Resolution resolution;

    public boolean isResolved() {
        return resolution != null;
    }

    public Resolution resolution() {
        return resolution;
    }
}
