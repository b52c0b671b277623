package app.core;

/** The methods of the core type that escape analysis knows: how each kind of call on it treats the receiver. */
public class CoreMembers {
    public AccessCall comparingMethod;
    public AccessCall otherComparingMethod;
    public AccessCall freeMethod;
    public AccessCall rejectedMethod;
    public AccessCall otherRejectedMethod;
    public AccessCall plainMethod;
    public AccessCall otherPlainMethod;
    public AccessCall staticOnlyMethod;
}
