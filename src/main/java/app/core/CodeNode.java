package app.core;

/**
 * Fixed opcode 144; visitors that are SpecialVisitor get the dedicated callback, others
 * visitThird.
 */
public class CodeNode extends VisitableNode {
    @Override
    public int opcode() {
        return 144;
    }

    @Override
    public <Result> Result accept(ResultVisitor6<? extends Result> visitor) {
        if (visitor instanceof SpecialVisitor) {
            return (Result) ((SpecialVisitor) visitor).visitCodeNode(this);
        }
        return visitor.visitThird(this);
    }

    /** Whether the node may be written again in place of a jump to it. */
    public NodeOptions options = new NodeOptions();

    /** This node as a return, or null when it is not one. */
    public ReturnCodeNode asBranch() {
        return null;
    }

    public CodeNode(TreeNode owner, int index) {
        super(owner, index);
    }
}
