package app.core;

/**
 * Declares no methods; implementing it adds no obligations.
 */
public interface ExtensionOptionsOrBuilder {
}
