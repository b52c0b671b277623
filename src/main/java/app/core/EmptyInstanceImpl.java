package app.core;

/**
 * Adds nothing to EmptyInstance.
 */
public class EmptyInstanceImpl extends EmptyInstance {
}
