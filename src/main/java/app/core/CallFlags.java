package app.core;

/** Which runtime adapter method a dynamic call goes through, by its base name. */
public class CallFlags {
    /** An ordinary method call on a receiver. */
    public static final CallFlags DEFAULT = new CallFlags("invokeMethod");

    /**
     * equals is not overridden, so two instances with the same base name are not equal.
     */
    public final String baseName;

    public CallFlags(String baseName) {
        this.baseName = baseName;
    }
}
