/*
 * An IntValueSource whose getValue always returns the constant 1.
 */
package app.core;

public final class ConstantOne extends IntValueSource {
    @Override
    public int getValue() {
        return 1;
    }
}
