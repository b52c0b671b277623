package app.core;

/**
 * An instruction that pushes one constant value.
 */
public class ValueInsn {
    public final Object value;

    public ValueInsn(Object value) {
        this.value = value;
    }
}
