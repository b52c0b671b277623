package app.core;

/** An int written as a literal in an attribute's parts. */
public class IntLiteral {
    public final int value;

    public IntLiteral(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Prints the bare decimal number with no suffix, so -3 prints as -3.
        return Integer.toString(value);
    }
}
