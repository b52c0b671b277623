package app.core;

/** A semantic predicate checked against the parser at a frame. */
public abstract class PredicateContext {
    /** Always holds. */
    public static final PredicateContext SATISFIED = new PredicateContext() {
        @Override
        public <T> boolean matches(Recognizer<T, ?> recognizer, TreeNode2 frame) {
            // Recognizer and frame are never read, so this holds even when both are null.
            return true;
        }

        @Override
        public PredicateContext tryMatch(Recognizer<?, ?> recognizer, TreeNode2 frame) {
            // Checking an always-true context leaves that same context.
            return this;
        }
    };

    /**
     * Whether the predicate holds for recognizer at frame.
     */
    public abstract <T> boolean matches(Recognizer<T, ?> recognizer, TreeNode2 frame);

    /** The context left once this one is checked: SATISFIED when it holds, null when it fails. */
    public abstract PredicateContext tryMatch(Recognizer<?, ?> recognizer, TreeNode2 frame);
}
