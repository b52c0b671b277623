/*
 * A tree node of kind 69 that owns a mutable list of child nodes. An ExtendedNodeVisitor gets
 * visitBlock; any other visitor falls back to visitThird.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public class BlockNode extends AbstractNode {
    /**
     * Starts empty and is filled by callers; isEmpty reports on this list alone.
     */
    public final List<ChildNode> children = new ArrayList<>();

    public BlockNode(TreeNode parent, int index) {
        super(parent, index);
    }

    @Override
    public <Result> Result accept(NodeVisitor<? extends Result> visitor) {
        if (visitor instanceof ExtendedNodeVisitor) {
            return (Result)((ExtendedNodeVisitor)visitor).visitBlock(this);
        } else {
            return visitor.visitThird(this);
        }
    }

    @Override
    public int getKind() {
        return 69;
    }

    public boolean isEmpty() {
        return children.isEmpty();
    }
}
