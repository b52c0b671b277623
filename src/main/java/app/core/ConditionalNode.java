/*
 * Binary == node that emits an identity comparison of its two operands and leaves a boolean when a
 * BranchNode visits it. Any other visitor receives it as an ordinary binary expression. transform
 * returns the node unchanged.
 */
package app.core;

public class ConditionalNode extends app.core.TypeExpression implements app.core.ResultVisitor {
    public final app.core.Options3 first;
    public final app.core.Options3 second;

    @Override
    public void accept(app.core.ScriptVisitor visitor) {
        // Both operand types are resolved against the current class before any code for either
        // operand is emitted.
        if (visitor instanceof app.core.BranchNode) {
            app.core.BranchNode branchNode = (app.core.BranchNode)visitor;
            app.core.MethodCtx methodCtx = branchNode.context;
            methodCtx.getTypeResolver().resolveType(this.first, methodCtx.getCurrentClass());
            methodCtx.getTypeResolver().resolveType(this.second, methodCtx.getCurrentClass());
            app.core.CodeWriter writer = methodCtx.getCodeWriter();
            this.first.accept(branchNode);
            methodCtx.getOperandStack().box();
            this.second.accept(branchNode);
            methodCtx.getOperandStack().box();
            // Reference comparison: pushes 1 when both operands are the same object, else 0
            app.core.CodeLabel label = new app.core.CodeLabel();
            writer.visitJumpInsn(166, label);
            writer.visitInsn(4);
            app.core.CodeLabel label2 = new app.core.CodeLabel();
            writer.visitJumpInsn(167, label2);
            writer.visitLabel(label);
            writer.visitInsn(3);
            writer.visitLabel(label2);
            methodCtx.getOperandStack().replace(app.core.TypeConstants.BOOLEAN_TYPE, 2);
            return;
        }
        // Visitors other than BranchNode get the node as a plain binary expression.
        visitor.visitBinaryExpression(this);
    }

    public ConditionalNode(app.core.Options3 exprNode, app.core.Options3 exprNode2) {
        super(exprNode, new app.core.Operator(128, "==", -1, -1), exprNode2);
        this.first = exprNode;
        this.second = exprNode2;
    }

    @Override
    public app.core.Options3 transform(app.core.ExprTransformer transformer) {
        // The transformer is ignored, so the operands are never replaced through this node.
        return this;
    }
}
