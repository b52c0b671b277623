package app.core;

public class Handle {
    /** What the handle holds; null once it is released. */
    public Object target;
    /** The member the handle names, when it names one: the class that holds it and its name. */
    public AccessKind owner;
    public AccessModeHandle name;

    /** A handle that holds target. */
    public static Handle of(Object target) {
        Handle handle = new Handle();
        handle.target = target;
        return handle;
    }

    public void release() {
        target = null;
    }

    /** Makes this handle hold what other holds. */
    public void link(Handle other) {
        // Copies other's current target only; if other later takes a new target, this handle keeps
        // the old one.
        target = other.target;
    }

    /**
     * Orders handles by their targets: comparable targets by their own order, others by their
     * text; a released handle sorts first.
     */
    public int compareHandle(Handle other) {
        // The same target, including two released handles, compares equal.
        if (this.target == other.target) {
            return 0;
        }
        // A released handle sorts before any handle that still holds a target.
        if (this.target == null || other.target == null) {
            return this.target == null ? -1 : 1;
        }
        // The natural order is used only when both targets have exactly the same class. Between
        // classes, 9 and 10 fall back to text, where "10" sorts before "9".
        if (this.target instanceof Comparable && this.target.getClass() == other.target.getClass()) {
            return ((Comparable) this.target).compareTo(other.target);
        }
        // Distinct targets with equal text compare as 0.
        return String.valueOf(this.target).compareTo(String.valueOf(other.target));
    }
}
