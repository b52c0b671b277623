/*
 * Tree node that carries a mutable TypeRef and reports kind 34. accept dispatches to visitTyped
 * for a TypedVisitor and to visitThird for any other visitor.
 */
package app.core;

public class TypedElement extends BaseNode {
    /** The element's type; resolution replaces it with the resolved type. */
    public TypeRef type;

    public TypedElement(TreeNode treeNode, int i) {
        super(treeNode, i);
    }

    public TypeRef getType() {
        return type;
    }

    @Override
    public int getKind() {
        return 34;
    }

    @Override
    public <Result> Result accept(ResultVisitor6<? extends Result> visitor) {
        if (visitor instanceof TypedVisitor) {
            // The unchecked cast relies on the TypedVisitor returning the caller's Result type.
            return (Result) ((TypedVisitor) visitor).visitTyped(this);
        }
        return visitor.visitThird(this);
    }
}
