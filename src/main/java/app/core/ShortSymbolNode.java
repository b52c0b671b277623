/*
 * Symbol node of kind 158: a SymbolNodeVisitor gets visitShortSymbol, and any other visitor gets
 * visitThird.
 */
package app.core;

public class ShortSymbolNode extends SymbolNodeBase {
	public ShortSymbolNode(TreeNode viewEntry, int offset) {
		super(viewEntry, offset);
	}

	@Override
	public <Result> Result accept(
			ResultVisitor6<? extends Result> visitor) {
		if (visitor instanceof SymbolNodeVisitor) {
			return (Result) ((SymbolNodeVisitor) visitor).visitShortSymbol(this);
		}
		return visitor.visitThird(this);
	}

	@Override
	public int kind() {
		return 158;
	}
}
