package app.core;

/** A case of a switch: the expression it matches and the statement it runs. */
public class DirectiveNode extends StatementNode {
    public final Options3 expression;
    public StatementNode code;

    public DirectiveNode(Options3 expression, StatementNode code) {
        this.expression = expression;
        this.code = code;
    }

    @Override
    public void visit(CodeVisitor visitor) {
        // Only the statement is visited; neither visitor is given the matched expression.
        code.visit(visitor);
    }

    @Override
    public void accept(ChildNodeVisitor visitor) {
        code.accept(visitor);
    }
}
