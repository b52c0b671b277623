/*
 * An int-valued tree node with fixed priority 100. Visitors that implement NodeVisitor2 get
 * visitInt, and every other visitor falls back to visitThird.
 */
package app.core;

public class IntNode extends NodeBase {

    public IntNode(TreeNode kind, int value) {
        super(kind, value);
    }

    @Override
    public <Result> Result accept(ResultVisitor6<? extends Result> visitor) {
        ResultVisitor6<? extends Result> v = visitor;
        boolean t = v instanceof NodeVisitor2;
        if (t) {
            return (Result) ((NodeVisitor2) v).visitInt(this);
        }
        return v.visitThird(this);
    }

    @Override
    public int getPriority() {
        return 100;
    }
}
