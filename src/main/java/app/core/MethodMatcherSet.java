package app.core;

/**
 * A method prototype as the passes that derive new ones read it: base is its parameter list
 * (AccessKind[]) and qualifier how its result is qualified (DEFAULT unless a pass sets one).
 */
public class MethodMatcherSet {
    /**
     * Untyped; passes read it as an AccessKind[] parameter list.
     */
    public Object base;
    public Qualifier qualifier = Qualifier.DEFAULT;
}
