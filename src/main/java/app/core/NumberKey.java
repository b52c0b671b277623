package app.core;

import java.util.Objects;

/** Identifies an extension field by the message it extends and its field number. */
public class NumberKey {
    // Compared by identity: the message's descriptor, under whichever type the caller holds it.
    public final Object containingType;
    public final int number;

    public NumberKey(Object containingType, int number) {
        this.containingType = containingType;
        this.number = number;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof NumberKey)) {
            return false;
        }
        NumberKey other = (NumberKey) o;
        // Compared by identity, not equals: two equal descriptors held as distinct instances make
        // different keys.
        return containingType == other.containingType && number == other.number;
    }

    @Override
    public int hashCode() {
        // Consistent with equals. For example, identity hash 3 and number 5 give 3*65535+5 =
        // 196610. Overflow wraps silently.
        return System.identityHashCode(containingType) * 65535 + number;
    }
}
