package app.core;

/**
 * A boolean in a box.
 */
public class BoolBox {
    /**
     * Mutable, so every holder of the same box sees the others' writes.
     */
    public boolean value;

    public BoolBox(boolean value) {
        this.value = value;
    }
}
