package app.core;

/**
 * A field element of a field group.
 */
public class FieldItem extends ElementNode {
    /**
     * Passes parent, state and depth to ElementNode unchanged.
     */
    public FieldItem(TreeNode parent, int state, int depth) {
        super(parent, state, depth);
    }
}
