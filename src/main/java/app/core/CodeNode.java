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

    public CodeNode(TreeNode owner, int index) {
        super(owner, index);
    }
}
