package app.core;

import java.util.Objects;

/** A dynamic type known to lie between a lower bound and an upper bound. */
public class LowerBoundedType extends Constant {
    public final StateNode lowerBound;

    public LowerBoundedType(StateNode upperBound, StateNode lowerBound) {
        super(upperBound);
        this.lowerBound = lowerBound;
    }

    @Override
    public StateNode getLowerBound() {
        return lowerBound;
    }

    @Override
    public boolean equals(Object other) {
        // The cast runs only after super.equals returns true, which must rule out objects of other
        // classes.
        return super.equals(other) && Objects.equals(lowerBound, ((LowerBoundedType) other).lowerBound);
    }

    @Override
    public int hashCode() {
        // Uses both bounds, and must stay consistent with super.equals together with lowerBound.
        return Objects.hash(upperBound, lowerBound);
    }

    @Override
    public String toString() {
        return "DynamicTypeWithLowerBound(upperBound=" + getUpperBound2() + ", lowerBound=" + lowerBound + ")";
    }
}
