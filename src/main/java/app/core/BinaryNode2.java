package app.core;

/** Two operands joined by an operator; the operator's code picks how the result type is worked out. */
public abstract class BinaryNode2 extends ChildNode {
    public ChildNode left;
    public Operator operator;
    public ChildNode right;
    /** The type the node's result was fixed to, or null while only the operands tell. */
    public ExprType result;

    /**
     * Null clears the fixed type, so the operands alone tell the result again.
     */
    public void setResult(ExprType result) {
        this.result = result;
    }
}
