/*
 * A tree node that sets its parent on construction; NodeVisitor2 visitors get visitNode, and any
 * other visitor gets visitThird.
 */
package app.core;

public class TreeVisitor2 extends TreeNode {
    public TreeVisitor2(TreeNode parent) {
        setParent(parent);
    }

    @Override
    public <Result> Result accept(ResultVisitor6 < ? extends Result > resultVisitor) {
        if (resultVisitor instanceof NodeVisitor2) {
            return (Result)((NodeVisitor2) resultVisitor).visitNode(this);
        }
        return resultVisitor.visitThird(this);
    }
}
