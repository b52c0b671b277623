package app.core;

/**
 * Represents a node that can be visited.
 * 
 */
public class VisitableNode2 extends NodeBase {
    
    /**
     * Constructs a new VisitableNode2.
     * 
     * @param node     the node to copy from
     */
    public VisitableNode2(NodeBase node) {
        copyFrom(node);
    }
    
    @Override
    public <Result> Result accept(ResultVisitor6<? extends Result> visitor) {
        // Special visitors get their own entry point; all others fall through to visitThird.
        if (visitor instanceof SpecialVisitor) {
            return (Result) ((SpecialVisitor) visitor).visitSpecial(this);
        }
        return visitor.visitThird(this);
    }
}
