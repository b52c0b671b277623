package app.core;

/**
 * The argument instruction as FieldBuilder makes it: a SizedType whose size is the argument's
 * position in the method's argument list, with the node the argument belongs to.
 */
public class ExprArgument extends SizedType {
    /** The node the argument belongs to; null while unset. */
    public OwnerNode owner;

    /**
     * The index is passed on as the size, so the argument's position serves as its size.
     */
    public ExprArgument(StackValue value, int index, boolean knownToBeBoolean) {
        super(value, index, knownToBeBoolean);
    }
}
