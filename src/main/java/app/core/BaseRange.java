package app.core;

/**
 * A range node under a parent; subclasses say how many values they match and which.
 */
public abstract class BaseRange {
    public final Parent parent;

    public BaseRange(Parent parent) {
        this.parent = parent;
    }

    public abstract boolean isLeaf();

    public abstract int getArity();

    /**
     * Implementations say whether the three values fall in this range.
     */
    public abstract boolean matches(int a, int b, int c);
}
