/*
 * tree instruction that reports opcode 82; visit dispatches to visitInstruction82 when the visitor
 * is an InstructionVisitor and falls back to visitThird otherwise
 */
package app.core;

public class Instruction82 extends TreeInstruction {
	public Instruction82(TreeNode node, int n) {
		super(node, n);
	}

	@Override
    public <Result> Result visit(ResultVisitor6<? extends Result> visitor) {
        if (visitor instanceof InstructionVisitor) {
            return (Result) ((InstructionVisitor) visitor).visitInstruction82(this);
        }
		return visitor.visitThird(this);
	}

	@Override
    public int getOpcode() {
		return 82;
	}

}
