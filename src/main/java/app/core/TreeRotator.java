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
    public final boolean apply(Match match) {
        MatchResult result = this.pattern.find(match);
        // The rule does not fire until a tree has been set.
        if (result == null || this.tree == null) {
            return false;
        }
        Tree matchedTree = this.treeCapture.get(result).toTree();
        ListCapture prop = this.listCapture;
        // The decorator list must not be empty, because its last item gives the parent.
        List list = (List) result.groups.get(prop.index);
        Decorator leftDecorator = this.decoratorCapture.get(result).toDecorator();
        Block parent = ((Decorator) list.get(list.size() - 1)).owner;
        Segment last;
        // If the parent is a Composite, its last part is used. Any other parent stops the rule.
        if (parent instanceof Segment) {
            last = (Segment) parent;
        } else if (parent instanceof Composite) {
            Segment[] parts = ((Composite) parent).parts;
            last = parts[parts.length - 1];
        } else {
            last = null;
        }
        // A frozen segment cannot be split, so the match is left unchanged.
        if (last == null || last.state.isFrozen()) {
            return false;
        }
        Segment root = (Segment) matchedTree.root();
        matchedTree.items.add(leftDecorator);
        leftDecorator.owner.link(root, null);
        // The editor is detached before the segments are split and relinked, then attached again
        // with the rotation.
        match.editor.detach();
        match.schedule(new DecoratorCallback(leftDecorator, 1));
        Segment head = last.splitAt(root.position);
        // The tail starts one position after the head.
        Segment tail = root.splitAt(head.position + 1);
        root.link(tail, null);
        last.link(head, null);
        Rotation rotation = new Rotation(head, tail, root, last);
        match.editor.attach(rotation, null);
        Matches.advance(match, 2);
        return true;
    }

    @Override
    public final void reset() {
    }
}
