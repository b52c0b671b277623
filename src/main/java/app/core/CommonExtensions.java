package app.core;

/**
 * Declares nothing; an instance has no state.
 */
public class CommonExtensions {
}
