/*
 * A BaseNode that routes visitors by type and always reports kind 160.
 */
package app.core;

public class DispatchableNode extends BaseNode {

    public DispatchableNode(TreeNode targets, int age) {
        super(targets, age);
    }

    @Override
    public <Result> Result accept(ResultVisitor6<? extends Result> visitor) {
        if (visitor instanceof NodeVisitor2) {
            return (Result) ((NodeVisitor2) visitor).visitDispatch(this);
        } else {
            return visitor.visitThird(this);
        }
    }

    /**
     * The rule index is fixed, independent of targets or age.
     */
    @Override
    public int getKind() {
        return 160;
    }
}
