package app.core;

/**
 * A parse tree node for a value, told apart by its flags.
 */
public abstract class ValueNodeBase extends TreeNode {
    /**
     * Passes parent and state through unchanged.
     */
    public ValueNodeBase(TreeNode parent, int state) {
        super(parent, state);
    }

    /**
     * The visitor's type argument fixes the result type for every subclass.
     */
    public abstract <Result> Result accept(ResultVisitor6<? extends Result> visitor);

    public abstract int getFlags();
}
