package app.core;

// Pair of a value and an instruction.
public final class ResultPair {
    public final Value first;
    public final RegisterInstruction2 second;
    /**
     * Both values are stored as given; neither is checked for null.
     */
    public ResultPair(final Value a, final RegisterInstruction2 b) {
        first = a;
        second = b;
    }
}
