package app.core;

public enum ComparisonOperator {
    EQ,
    NE,
    GE,
    GT,
    LE,
    LT;

    /**
     * values() returns a new array on each call, so callers may change it freely.
     */
    public static ComparisonOperator[] allValues() {
        return values();
    }
}
