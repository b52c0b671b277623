package app.core;

/** Base of the boolean collections that hold their values unboxed. */
public abstract class AbstractBooleanCollection extends BooleanCollection {
}
