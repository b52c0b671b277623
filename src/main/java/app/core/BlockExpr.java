package app.core;

/** A block of code that runs in a static context, such as a static initializer. */
public class BlockExpr extends Expression {
    public Expression code;

    public BlockExpr(Expression code) {
        this.code = code;
    }

    @Override
    public void visit(ExpressionVisitor visitor) {
        // A CodeVisitorBase handles the block as a whole; any other visitor goes straight into its
        // code.
        if (visitor instanceof CodeVisitorBase) {
            ((CodeVisitorBase) visitor).visitBlock(this);
        } else {
            code.visit(visitor);
        }
    }
}
