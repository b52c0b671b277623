package app.core;

/**
 * An unchangeable int; toString gives its decimal digits, so -5 prints as "-5".
 */
public class IntHolder {
    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
