/*
 * Immutable holder that exposes a simple value holder through its wider ValueHolder type.
 */
package app.core;

public final class WrappedValue {
    public final ValueHolder value;

    public WrappedValue(SimpleValueHolder value) {
        this.value = value;
    }
}
