package app.core;

/**
 * Holds a value; a holder is bound once it has one. The base holder has no owner and is no
 * provider: subclasses that are override these.
 */
public class HolderBase extends DependencyElement {
    public Object value;

    public HolderBase() {
    }

    public HolderBase(Object value) {
        this.value = value;
    }

    public HolderOwner getOwner() {
        return null;
    }

    public Provider3 asSelf() {
        return null;
    }

    public boolean isBound() {
        // A holder that holds null counts as unbound, even when null was passed to the
        // constructor.
        return value != null;
    }
}
