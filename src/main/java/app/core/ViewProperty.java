package app.core;

/** A named value read from a view. */
public abstract class ViewProperty {
    public final String name;

    public ViewProperty(String name) {
        this.name = name;
    }

    /**
     * view is untyped, so each subclass decides what it accepts.
     */
    public abstract Object readViewText(Object view);
}
