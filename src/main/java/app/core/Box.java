package app.core;

/**
 * A rectangle of an SVG document: its left and top edges and its size.
 */
public class Box {
    public float minX;
    public float minY;
    public float width;
    public float height;

    public Box(float minX, float minY, float width, float height) {
        this.minX = minX;
        this.minY = minY;
        this.width = width;
        this.height = height;
    }

    /**
     * Copies the four floats, so changes to the copy leave the original alone.
     */
    public Box(Box other) {
        this(other.minX, other.minY, other.width, other.height);
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
