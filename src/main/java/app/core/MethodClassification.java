package app.core;

/**
 * How the enum unboxer may treat calls of a method: UNKNOWN, or, for a method that only checks
 * one argument for null (IndexedDescriptor), which argument that is.
 */
public class MethodClassification {
    public static final MethodClassification UNKNOWN = new MethodClassification();

    /** This as a null check of one argument, or null when it is not one. */
    public IndexedDescriptor asIndexed() {
        // This is a type test, not a stored field. Only IndexedDescriptor instances answer
        // non-null, and UNKNOWN always answers null.
        return this instanceof IndexedDescriptor ? (IndexedDescriptor) this : null;
    }
}
