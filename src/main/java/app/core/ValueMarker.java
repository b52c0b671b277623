package app.core;

/** A marker that stands in for a value; each marker is its own value. */
public class ValueMarker {
    /**
     * Returns this same instance, so identity is the marker's whole value.
     */
    public ValueMarker self() {
        return this;
    }
}
