package app.core;

/** The key of an extension: the message type it extends and its field number. */
public final class FieldPosition {
    public final Object target;
    public final int number;

    public FieldPosition(Object target, int number) {
        this.target = target;
        this.number = number;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FieldPosition)) {
            return false;
        }
        FieldPosition other = (FieldPosition) o;
        // Targets are compared by identity, as the default instances they are.
        return target == other.target && number == other.number;
    }

    @Override
    public int hashCode() {
        // Uses the target's identity hash to match equals. Identity hash 2 and number 5 give 2 *
        // 65535 + 5 = 131075. Overflow wraps, and equal keys still hash alike.
        return System.identityHashCode(target) * 65535 + number;
    }
}
