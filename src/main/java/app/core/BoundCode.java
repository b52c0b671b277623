package app.core;

/** Code bound to a node, marked stale once what it refers to has changed and it must be rewritten. */
public class BoundCode {
    public final Object code;
    /**
     * Starts false, and nothing in this class sets it.
     */
    public boolean stale;

    public BoundCode(Object code) {
        this.code = code;
    }

    public boolean needsRewrite() {
        return stale;
    }
}
