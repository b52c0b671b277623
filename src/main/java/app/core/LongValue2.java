/*
 * Immutable holder for a single long value.
 */
package app.core;

public final class LongValue2 {
    public final long value;

    public LongValue2(long value) {
        this.value = value;
    }
}
