package app.core;

/** A value in a box that can be read and replaced, shared by whoever holds the box. */
public class Boxed<T> {
    /**
     * Public and mutable, so a replacement is seen by every holder of the box.
     */
    public T value;

    public Boxed(T value) {
        this.value = value;
    }
}
