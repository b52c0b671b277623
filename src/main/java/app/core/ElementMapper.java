package app.core;

/** Maps each element of an iterable to another value, as a lambda. */
@FunctionalInterface
public interface ElementMapper extends FunctionView {
}
