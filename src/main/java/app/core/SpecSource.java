package app.core;

/**
 * Adds nothing to WrappedSource; all its behaviour is inherited.
 */
public class SpecSource extends WrappedSource {
}
