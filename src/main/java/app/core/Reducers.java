package app.core;

import java.util.function.BinaryOperator;

public final class Reducers {
    /** Merges two leaders into one. */
    public static final BinaryOperator MERGE = (a, b) -> ((Leader) a).merge((Leader) b);

    /**
     * Holds static operators only; the constructor blocks instances.
     */
    private Reducers() {
    }
}
