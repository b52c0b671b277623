/*
 * A BaseItem with a mutable enabled flag that reports kind 111 and routes visitors by their type.
 */
package app.core;

public class FlagItem extends BaseItem {

    public boolean enabled;

    public FlagItem(TreeNode node, int depth, boolean enabled1) {
        super(node, depth);
        this.enabled = enabled1;
    }

    @Override
    public <Result> Result accept(ResultVisitor6<? extends Result> vis) {
        // A DirectVisitor gets the dedicated visitFlag call, and any other visitor falls back to
        // visitThird; the result is cast to Result unchecked.
        if (vis instanceof DirectVisitor) {
            return (Result) ((DirectVisitor) vis).visitFlag(this);
        } else {
            return vis.visitThird(this);
        }
    }

    @Override
    public int getKind() {
        return 111;
    }
}
