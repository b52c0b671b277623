package app.core;

/** An element of parsed code; its type code tells the kinds apart and is its rule. */
public abstract class CodeElement extends NodeBase {
    public CodeElement() {
    }

    public CodeElement(TreeNode parent, int state) {
        super(parent, state);
    }

    public abstract int getTypeCode();

    @Override
    public int getOpcode() {
        // The opcode is always the type code.
        return getTypeCode();
    }
}
