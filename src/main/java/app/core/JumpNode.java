package app.core;

/** A jump in a code tree: the node it goes to and the slot of the block it sits in. */
public class JumpNode extends CodeNode {
    public final CodeNode target;
    /** Twice the index of the enclosing block. */
    public final int slot;

    /**
     * slot must already be doubled: for block 3, pass 6.
     */
    public JumpNode(TreeNode owner, int index, CodeNode target, int slot) {
        super(owner, index);
        this.target = target;
        this.slot = slot;
    }

    public CodeNode getTarget() {
        return this.target;
    }
}
