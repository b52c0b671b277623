package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A pattern of consecutive instructions looked for forward from the cursor. A Capture takes one
 * instruction that passes its test; a ListCapture takes the run of instructions that pass its
 * test, up to the first that does not (possibly none). Each capture's index is its group.
 */
public class Pattern {
    public final Object[] captures;

    public Pattern(Object[] captures) {
        this.captures = captures;
        // Only a ListCapture is given its index here. A capture used in two patterns keeps the
        // index from the last pattern built.
        for (int i = 0; i < captures.length; i++) {
            if (captures[i] instanceof ListCapture) {
                ((ListCapture) captures[i]).index = i;
            }
        }
    }

    public static Pattern of(Object... captures) {
        return new Pattern(captures);
    }

    /**
     * The match that starts at the instruction next would return, or null. The cursor is left
     * where it was; after a match the first instruction matched is the one it returned last, so
     * an edit at the cursor applies to it.
     */
    public NodeMatch find(NodeCursor cursor) {
        NodeMatch match = new NodeMatch();
        int steps = 0;
        boolean matched = true;
        for (Object capture : captures) {
            if (capture instanceof ListCapture) {
                List<Expr> run = new ArrayList<>();
                // The run is greedy and never gives anything back, so a later capture cannot take
                // an element the run already took.
                while (cursor.hasNext()) {
                    Object element = cursor.next();
                    steps++;
                    if (!(element instanceof Expr) || !((ListCapture) capture).takes((Expr) element)) {
                        // Steps back over the element that failed so that the next capture sees
                        // it.
                        cursor.previous();
                        steps--;
                        break;
                    }
                    run.add((Expr) element);
                }
                // An empty run still adds a group, so group indexes stay equal to capture indexes.
                match.groups.add(run);
            } else {
                NodeCapture point = (NodeCapture) capture;
                // A single capture fails when the input runs out, unlike a run, which may be
                // empty.
                if (!cursor.hasNext()) {
                    matched = false;
                    break;
                }
                Object element = cursor.next();
                steps++;
                if (!(element instanceof Expr) || !point.filter.test((Expr) element)) {
                    matched = false;
                    break;
                }
                // A single capture is recorded twice: under the capture and as its group.
                match.captured.put(point, (Expr) element);
                match.groups.add(element);
            }
        }
        // Undoes every kept next(), so the cursor ends where it began whether or not the pattern
        // matched.
        while (steps-- > 0) {
            cursor.previous();
        }
        return matched ? match : null;
    }
}
