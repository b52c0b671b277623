package app.core;

/**
 * Wraps an element so that a list can hold it beside others; unwrap gives it back.
 */
public class WrappedElement {
    public final Object element;

    public WrappedElement(Object element) {
        this.element = element;
    }

    /**
     * Gives back exactly the object passed in, null included.
     */
    public Object unwrap() {
        return element;
    }
}
