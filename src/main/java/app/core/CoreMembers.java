package app.core;

/** The methods of the core type that escape analysis knows: how each kind of call on it treats the receiver. */
public class CoreMembers {
    /**
     * These fields are public and mutable. Each one is null until assigned, and nothing in this
     * class checks that it was.
     */
    public AccessCall comparingMethod;
    public AccessCall otherComparingMethod;
    public AccessCall freeMethod;
    public AccessCall rejectedMethod;
    public AccessCall otherRejectedMethod;
    public AccessCall plainMethod;
    public AccessCall otherPlainMethod;
    public AccessCall staticOnlyMethod;
    /** The field whose value a conversion of a tracked value to text reads. */
    public FieldNode2 referenceField;
    /** The field resolved once when the analysis is set up. */
    public FieldNode2 setupField;
}
