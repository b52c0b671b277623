package app.core;

import java.util.function.Predicate;

/**
 * Holds only constants; the private constructor keeps it from being instantiated.
 */
public final class Predicates2 {
    /** Leaders that were accepted. */
    public static final Predicate ACCEPTED = leader -> ((Leader) leader).accepted;

    private Predicates2() {
    }
}
