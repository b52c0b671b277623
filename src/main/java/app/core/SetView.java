package app.core;

/**
 * Declares no methods, so it places no requirements on implementers.
 */
public interface SetView {
}
