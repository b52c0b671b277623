package app.core;

/**
 * An empty type with no state.
 */
public class CompiledFrame {
}
