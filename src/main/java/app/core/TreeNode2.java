/*
 * Tree node that also forms a chain through next, where an index of -1 means unset. toString walks
 * the chain from this node and prints each set index, separated by spaces.
 */
package app.core;

public class TreeNode2 extends TreeElement implements RuleTree {
    public TreeNode2 next;
    /**
     * -1 marks an unset index, and isUnset tests for exactly this value.
     */
    public int index = -1;

    @Override
    public int childCount(){
        throw null;
    }

    @Override
    public TreeElement child(int index){
        throw null;
    }

    @Override
    public String getText(){
        if (childCount() == 0) return "";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < childCount(); i++) {
            sb.append(child(i).getText());
        }
        return sb.toString();
    }

    public int defaultIndex(){
        return -1;
    }

    @Override
    public <T> T accept(ResultVisitor6<? extends T> visitor){
        return visitor.visitThird(this);
    }

    /**
     * setParent stores into next, so the parent link and the chain walked by toString are the same
     * field.
     */
    public void setParent(TreeNode2 parent){
        this.next = parent;
    }

    public boolean isUnset(){
        return this.index == -1;
    }

    public TreeNode2() {
    }

    public TreeNode2(TreeNode2 next, int index) {
        this.next = next;
        this.index = index;
    }

    @Override
    public String toString(){
        final StringBuilder builder = StringBuilders.of("[");

        // For a chain 3 -> 5 -> unset the walk prints [3 5]: unset nodes add no number, and a
        // space is added only before a successor that is set.
        TreeNode2 node = this;
        while (node != null){
            if (!node.isUnset()){
                builder.append(node.index);
            }
            TreeNode2 next = node.next;
            if (next != null && !next.isUnset()){
                builder.append(" ");
            }
            node = next;
        }

        return builder.append("]").toString();
    }
}
