/*
 * Immutable pair of a value and its integer index.
 */
package app.core;

public final class IndexedValue2<Y> {
    public final Y value;
    public final int index;

    public IndexedValue2(Y value, int index) {
        this.value = value;
        this.index = index;
    }
}
