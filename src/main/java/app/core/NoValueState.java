/*
 * A break state that carries no value, built with both base arguments null. value() hands back an
 * exception object that describes the misuse.
 */
package app.core;

public final class NoValueState extends BreakState {
    public NoValueState() {
        super(null, null);
    }

    @Override
    public final Object value() {
        return new UnsupportedException("Invalid attempt at getting a value from a no-value break state.");
    }
}
