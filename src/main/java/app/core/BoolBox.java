package app.core;

/**
 * A boolean in a box.
 */
public class BoolBox {
    public final boolean value;

    public BoolBox(boolean value) {
        this.value = value;
    }
}
