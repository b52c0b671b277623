/*
 * Represents the everything set as a shared TOP instance. Equality is by identity, and every
 * instance returns the hash code of TOP.
 */
package app.core;

public class TopValue2 extends AbstractValue {
    public static final TopValue2 TOP = new TopValue2();

    @Override
    public final SetKind kind() {
        return SetKind.EVERYTHING;
    }

    @Override
    public final String toString() {
        return "TOP (everything)";
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(TOP);
    }
}
