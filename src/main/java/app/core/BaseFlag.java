package app.core;

/** Base of the elements; each is-test answers false and each view gives null unless a subclass is that kind. */
public class BaseFlag {
    public boolean isFlagged() {
        return false;
    }

    /**
     * Callers must check each view for null, since the base gives null.
     */
    public Flaggable asFlaggable() {
        return null;
    }

    public FlaggedElement asFlaggedElement() {
        return null;
    }

    public boolean isTerminal() {
        return false;
    }

    public boolean isStatic() {
        return false;
    }

    public ElementView asElementView() {
        return null;
    }
}
