package app.core;

/**
 * Resolves an AccessCall into a Resolution.
 */
public interface ResultProvider {
     Resolution resolve(AccessCall call);
}
