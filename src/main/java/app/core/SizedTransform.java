/*
 * Abstract base with a fixed width and height, whose withValue returns a SizedTransform for an
 * index and value.
 */
package app.core;

public abstract class SizedTransform<T> implements IndexedValues<T> {
    public final int height;
    public final int width;

    public SizedTransform(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public abstract SizedTransform<T> withValue(int index, T value);

}
