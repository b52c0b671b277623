/*
 * Typed tree node with opcode 56, built either bare or with a parent and address.
 */
package app.core;

public class WideNumberNode extends TypedNode{

	public WideNumberNode() {
		super();
	}

	public WideNumberNode(TreeNode parent, int address) {
		super(parent, address);
	}

	@Override
	public int getOpcode() {
		return 56;
	}

}
