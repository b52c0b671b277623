package app.core;

import java.util.function.Predicate;

/**
 * Matches values against a wire value; kind 1 matches TCP message types by their type number.
 */
public final class ValueFilter implements Predicate<Object> {
    public final int value;
    public final int kind;

    public ValueFilter(int value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public boolean test(Object o) {
        switch (kind) {
            case 1:
                // Only kind 1 is known; o must be a TcpMessageType, or the cast throws.
                return ((TcpMessageType) o).getType() == value;
            default:
                // Another kind fails on its first test, not when it is constructed.
                throw new IllegalStateException("kind " + kind);
        }
    }
}
