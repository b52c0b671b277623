package app.core;

/**
 * Marker interface that adds nothing to MarkerBase.
 */
public interface Marker18 extends MarkerBase {
}
