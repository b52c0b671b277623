package app.core;

/**
 * A parse tree node for an instruction rule of the parsed code, told apart by its opcode.
 */
public abstract class TreeInstruction extends TreeNode {
    public TreeInstruction(TreeNode parent, int state) {
        super(parent, state);
    }

    /**
     * Takes the same visitor type as TreeBase; visit plays the role of its accept.
     */
    public abstract <Result> Result visit(ResultVisitor6<? extends Result> visitor);

    public abstract int getOpcode();
}
