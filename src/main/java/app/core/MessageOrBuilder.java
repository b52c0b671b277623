package app.core;

/**
 * A marker interface: it declares no methods.
 */
public interface MessageOrBuilder {
}
