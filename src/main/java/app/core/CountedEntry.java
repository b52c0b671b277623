/*
 * Immutable multiset entry that pairs an element with its count; degree repeats count and getKey
 * repeats element.
 */
package app.core;

import java.io.Serializable;

public class CountedEntry extends MultisetEntryBase implements Serializable {
    private final Object element;
    private final int count;

    @Override
    public final int count() {
        return this.count;
    }

    @Override
    public final Object element() {
        return this.element;
    }

    public CountedEntry(int n, Object element) {
        this.element = element;
        this.count = n;
        // The count is checked under the label "count" only after both fields have been assigned.
        ArrayIterators.checkNonNegative(n, "count");
    }

    /** How many times the element was counted. */
    public final int degree() {
        return this.count;
    }

    public final Object getKey() {
        return this.element;
    }

    public CountedEntry emptyCopy() {
        return null;
    }
}
