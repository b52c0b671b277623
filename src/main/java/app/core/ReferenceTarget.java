package app.core;

/** What a reference points at: a class, a field, or else a method. */
public class ReferenceTarget {
    public final Object target;

    public ReferenceTarget(Object target) {
        this.target = target;
    }

    public boolean isClass() {
        return target instanceof Exprs;
    }

    public boolean isField() {
        return target instanceof TransitionOptions;
    }

    public Exprs asClass() {
        return (Exprs) target;
    }

    public TransitionOptions asField() {
        return (TransitionOptions) target;
    }

    /**
     * No check: anything neither class nor field is cast as a method, and a mismatch throws
     * ClassCastException.
     */
    public Node3 asMethod() {
        return (Node3) target;
    }
}
