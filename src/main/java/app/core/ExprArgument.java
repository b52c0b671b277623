package app.core;

/** The instruction that defines a method argument's value at the start of the code. */
public class ExprArgument extends Expr {
    /** The argument's position in the method's argument list. */
    public final int index;
    public final boolean knownToBeBoolean;
    /** The node the argument belongs to; null while unset. */
    public OwnerNode owner;

    public ExprArgument(StackValue value, int index, boolean knownToBeBoolean) {
        super(value);
        this.index = index;
        this.knownToBeBoolean = knownToBeBoolean;
    }
}
