package app.core;

/**
 * A peephole rule of stack code: it looks for its pattern forward from the cursor and rewrites
 * the instructions it finds there. It runs wherever a pattern transform does.
 */
public interface Rule extends PatternTransform {
    /** Applies the rule at the cursor; false when its pattern is not found there. */
    boolean apply(NodeCursor match);

    /** Clears what the rule kept from earlier matches. */
    void reset();

    @Override
    default boolean rotate(NodeCursor patterns) {
        // Running as a pattern transform is the same as applying the rule at the cursor.
        return apply(patterns);
    }
}
