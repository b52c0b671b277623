package app.core;

import java.util.Arrays;

/** A number value that is no single constant: the ints it may take. */
public class ResolverIterator implements Resolver6 {
    /** The ints the value may take, sorted and without repeats. */
    public final int[] values;

    public ResolverIterator(int[] values) {
        // The array is cloned so that sorting does not reorder the caller's array.
        int[] sorted = values.clone();
        Arrays.sort(sorted);
        int n = 0;
        for (int i = 0; i < sorted.length; i++) {
            // Sorting puts repeats side by side, so comparing each value with the last kept one
            // drops them. For example, {3,1,3,2} gives {1,2,3}.
            if (n == 0 || sorted[n - 1] != sorted[i]) {
                sorted[n++] = sorted[i];
            }
        }
        this.values = Arrays.copyOf(sorted, n);
    }

    /** Whether the value may be the given int. */
    public boolean includes(int value) {
        // Binary search relies on the sorted array the constructor builds.
        return Arrays.binarySearch(values, value) >= 0;
    }

    @Override
    public boolean isZero() {
        return false;
    }

    @Override
    public BoolResult decode(int[] candidates) {
        // Returns TRUE as soon as any candidate is possible; an empty candidate array gives FALSE.
        for (int candidate : candidates) {
            if (includes(candidate)) {
                return BoolResult.TRUE;
            }
        }
        return BoolResult.FALSE;
    }

    @Override
    public boolean isMarked(int value) {
        return includes(value);
    }

    @Override
    public ResolverIterator getIterator() {
        return this;
    }

    @Override
    public boolean sameAs(Resolver6 other) {
        // When other is a single constant, it does the comparison itself.
        if (other.getScope() != null) {
            return other.sameAs(this);
        }
        // The result is true when the two sets share at least one int; an empty set shares none.
        for (int value : values) {
            if (other.getIterator().includes(value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public SingleNumberValue getScope() {
        return null;
    }

    /** A set of one int is that constant. */
    @Override
    public Resolver6 simplify() {
        // Sets of any other size, including an empty set, are kept as they are.
        return values.length == 1 ? new SingleNumberValue(values[0]) : this;
    }
}
