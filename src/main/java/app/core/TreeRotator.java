package app.core;

import java.util.List;

/**
 * The three captures must stay in this order within the pattern.
 */
public final class TreeRotator implements Rule {
    public Tree tree;
    public int size = 0;
    public final Capture treeCapture = new Capture(new TreeLambda(this, 5));
    public final ListCapture listCapture = new ListCapture(new PropertyLambda(this, 3));
    public final Capture decoratorCapture = new Capture(new DecoratorLambda(this, 12));
    public final Pattern pattern = Pattern.of(this.treeCapture, this.listCapture, this.decoratorCapture);

    @Override
    public final boolean apply(NodeCursor match) {
        NodeMatch result = this.pattern.find(match);
        // The rule does not fire until a tree has been set.
        if (result == null || this.tree == null) {
            return false;
        }
        Tree matchedTree = this.treeCapture.get(result).toTree();
        ListCapture prop = this.listCapture;
        // The decorator list must not be empty, because its last item gives the parent.
        List list = (List) result.groups.get(prop.index);
        Decorator leftDecorator = this.decoratorCapture.get(result).toDecorator();
        StepRef parent = ((Expr) list.get(list.size() - 1)).output;
        StackValue last;
        // If the parent is a pair of stack values, its last part is used. Any other parent stops the rule.
        if (parent instanceof StackValue) {
            last = (StackValue) parent;
        } else if (parent instanceof StackValues) {
            StackValue[] parts = ((StackValues) parent).parts;
            last = parts[parts.length - 1];
        } else {
            last = null;
        }
        // A wide value cannot be swapped, so the match is left unchanged.
        if (last == null || last.isWide()) {
            return false;
        }
        StackValue root = (StackValue) matchedTree.root();
        matchedTree.items.add(leftDecorator);
        leftDecorator.output.replaceUsers(root, null);
        // The store is removed and the cursor moves on to the load, which the swap replaces once
        // the values are split and relinked.
        match.nodes.detach();
        match.nextUntil(new DecoratorCallback(leftDecorator, 1));
        StackValue head = last.withIndex(root.index);
        // The tail starts one position after the head.
        StackValue tail = root.withIndex(head.index + 1);
        root.replaceUsers(tail, null);
        last.replaceUsers(head, null);
        Rotation rotation = new Rotation(head, tail, root, last);
        match.nodes.attach(rotation, null);
        Matches.advance(match, 2);
        return true;
    }

    @Override
    public final void reset() {
    }
}
