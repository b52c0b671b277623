/*
 * Symbol node of kind 55: a SymbolNodeVisitor gets visitSymbol, and any other visitor gets
 * visitThird.
 */
package app.core;

public class SymbolNode extends SymbolNodeBase {
	public SymbolNode(TreeNode viewEntry, int offset) {
		super(viewEntry, offset);
	}

	@Override
	public <Result> Result accept(
			ResultVisitor6<? extends Result> visitor) {
		if (visitor instanceof SymbolNodeVisitor) {
			return (Result) ((SymbolNodeVisitor) visitor).visitSymbol(this);
		}
		return visitor.visitThird(this);
	}

	@Override
	public int kind() {
		return 55;
	}
}
