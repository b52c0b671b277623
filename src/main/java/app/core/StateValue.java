package app.core;

/** The value a component's state holds: empty, single or several. */
public interface StateValue {
}
