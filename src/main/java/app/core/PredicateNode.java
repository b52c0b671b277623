package app.core;

/** A transition guarded by a semantic predicate: the rule it is in and the predicate's index. */
public class PredicateNode extends Transition {
    public final int depth;
    public final int index;

    public PredicateNode(int depth, int index) {
        this.depth = depth;
        this.index = index;
    }
}
