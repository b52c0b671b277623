package app.core;

/** The value a component's state holds: empty, single or several. */
public interface StateValue {
    /** This value as one holding several targets; null when it is not one. */
    default MultiStateValue asMulti() {
        // A value holding several targets overrides this. Others return null, so callers test for
        // null instead of casting.
        return null;
    }
}
