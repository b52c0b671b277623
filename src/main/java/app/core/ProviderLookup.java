package app.core;

/**
 * A marker: it declares no methods, so implementing it adds no obligations.
 */
public interface ProviderLookup {
}
