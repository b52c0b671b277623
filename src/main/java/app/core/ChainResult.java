package app.core;

/**
 * Base of ChainEnd; declares no members itself.
 */
public class ChainResult {
}
