/*
 * Dispatches itself to a visitor. A DelegatingResultVisitor gets the generic visit call, and any
 * other visitor gets its visitThird method; getIndex always reports 0.
 */
package app.core;

public class ResultVisitor7 extends ResultVisitorBase {
    @Override
    public int getIndex() {
        return 0;
    }

    public ResultVisitor7(TreeNode parseTreeNode, int i) {
        super(parseTreeNode, i);
    }

    @Override
    public <Result> Result accept(ResultVisitor6<? extends Result> visitor) {
        if (visitor instanceof DelegatingResultVisitor) {
            return (Result) ((DelegatingResultVisitor) visitor).visit(this);
        }
        return visitor.visitThird(this);
    }
}
