package app.core;

public class ElementArray {
    public final Object[] elements;

    /**
     * Keeps the given array itself, so later writes to it show here.
     */
    public ElementArray(Object[] elements) {
        this.elements = elements;
    }
}
