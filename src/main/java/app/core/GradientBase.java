package app.core;

/**
 * A gradient of a vector drawable, known by its tag name.
 */
public abstract class GradientBase {
    /**
     * Each subclass returns the tag that names its kind of gradient.
     */
    public abstract String getTagName();
}
