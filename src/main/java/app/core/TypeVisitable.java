/*
 * Tree node with tag 161 whose accept calls visitNode on a TypedVisitor and visitThird on any
 * other visitor.
 */
package app.core;

public class TypeVisitable extends BaseVisitable {
    @Override
    public int getTag() {
        return 161;
    }

    public TypeVisitable(TreeNode leftChild, int operatorId) {
        super(leftChild, operatorId);
    }

    @Override
    public <Result> Result accept(ResultVisitor6<? extends Result> resultVisitor) {
        return resultVisitor instanceof TypedVisitor ? (Result) ((TypedVisitor) resultVisitor).visitNode(this) : resultVisitor.visitThird(this);
    }
}
