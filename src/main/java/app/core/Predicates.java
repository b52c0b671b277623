package app.core;

public final class Predicates {
    /** A condition that holds for every value. */
    public static final class AlwaysTrue implements Predicate {
        @Override
        public boolean test(Object value) {
            return true;
        }
    }

    /**
     * One shared instance serves everywhere, since AlwaysTrue holds no state.
     */
    public static final AlwaysTrue ALWAYS_TRUE = new AlwaysTrue();

    private Predicates() {
    }
}
