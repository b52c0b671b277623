package app.core;

/**
 * An instruction that pushes one constant value.
 */
public class ValueInsn {
    public final int value;

    public ValueInsn(int value) {
        this.value = value;
    }
}
