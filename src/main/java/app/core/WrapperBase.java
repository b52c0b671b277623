package app.core;

/**
 * A wrapper around a value; subclasses say what kind of wrapper they are.
 */
public abstract class WrapperBase extends DependencyElement {
    public final Object value;

    public WrapperBase(Object value) {
        this.value = value;
    }

    /**
     * Subclasses say which wrapper this is; value is held unchanged.
     */
    public abstract WrapperBase asWrapper();
}
