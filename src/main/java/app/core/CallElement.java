package app.core;

/** A call as a rewrite hands it back. */
public interface CallElement {
}
