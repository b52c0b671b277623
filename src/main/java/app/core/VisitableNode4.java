package app.core;

public class VisitableNode4 extends RuleNode
{
    public VisitableNode4(RuleNode otherNode)
    {
        super();
        this.copyFrom(otherNode);
    }

    @Override
    public <Result> Result accept(NodeVisitor<? extends Result> visitor)
    {
        // A TreeNodeVisitor gets visitNode4. Any other visitor falls back to visitThird.
        if (visitor instanceof TreeNodeVisitor)
        {
            return (Result) ((TreeNodeVisitor)visitor).visitNode4(this);
        }

        return visitor.visitThird(this);
    }
}
