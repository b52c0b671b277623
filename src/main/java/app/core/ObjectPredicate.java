package app.core;

public interface ObjectPredicate {
    /**
     * True when the value is accepted; takes any Object, so implementations cast.
     */
    boolean apply(Object value);
}
