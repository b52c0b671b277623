package app.core;

/** What is known about the object a value holds; this base knows nothing about its fields. */
public class ValueSpec {
    /** The value the object is known to be held in; null when none is known. */
    public Object value;
    /** The type the object is known to have; null when unknown. */
    public TypeRef type;

    /**
     * This state with its references mapped through the lens; a state that knows no fields has
     * nothing to map and stays as it is.
     */
    public ValueSpec apply(Context4 env, Rewriter lens, Rewriter codeLens) {
        // Returns this same object, so changes made through the result also change this state.
        return this;
    }
}
