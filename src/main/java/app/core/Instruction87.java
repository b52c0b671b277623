/*
 * tree instruction that reports opcode 87; visit dispatches to visitInstruction87 when the visitor
 * is an InstructionVisitor and falls back to visitThird otherwise
 */
package app.core;

public class Instruction87 extends TreeInstruction {
	public Instruction87(TreeNode node, int n) {
		super(node, n);
	}

	@Override
    public <Result> Result visit(ResultVisitor6<? extends Result> visitor) {
        if (visitor instanceof InstructionVisitor) {
            return (Result) ((InstructionVisitor) visitor).visitInstruction87(this);
        }
		return visitor.visitThird(this);
	}

	@Override
    public int getOpcode() {
		return 87;
	}

}
