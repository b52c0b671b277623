package app.core;

/**
 * An empty class.
 */
public class ComposedMatcher {
}
