package app.core;

/** A node that holds one int value. */
public class IntValueNode {
    /**
     * Starts at 0; getValue and setValue only read and write this field.
     */
    public int value;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
