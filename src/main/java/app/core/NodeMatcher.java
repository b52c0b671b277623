package app.core;

import java.util.ListIterator;

/**
 * A pattern of consecutive instructions that ends at the cursor: the last capture must meet the
 * instruction the cursor last returned, the ones before it the instructions before that.
 */
public class NodeMatcher {
    public final NodeCapture[] captures;

    public NodeMatcher(NodeCapture[] captures) {
        this.captures = captures;
    }

    public static NodeMatcher of(NodeCapture... captures) {
        return new NodeMatcher(captures);
    }

    /** The match at the cursor, or null; the cursor is left where it was. */
    public NodeMatch match(NodeCursor cursor) {
        ListIterator<Object> it = cursor.iterator;
        NodeMatch match = new NodeMatch();
        int steps = 0;
        boolean matched = true;
        // Walks backward from the cursor: with captures for a, b and c and the cursor after c, c
        // meets captures[2], b meets captures[1], and a meets captures[0].
        for (int i = captures.length - 1; i >= 0; i--) {
            if (!it.hasPrevious()) {
                matched = false;
                break;
            }
            Object element = it.previous();
            // Counted before the test, so a failing element is still stepped back over.
            steps++;
            // An element that is not an Expr, such as a block, fails the match.
            if (!(element instanceof Expr) || !captures[i].filter.test((Expr) element)) {
                matched = false;
                break;
            }
            match.captured.put(captures[i], (Expr) element);
        }
        // Steps forward as many times as it stepped back; it calls the iterator directly, so the
        // cursor's lastReturned is untouched.
        while (steps-- > 0) {
            it.next();
        }
        return matched ? match : null;
    }
}
