package app.core;

/**
 * Declares no fields or methods.
 */
public class FlagOwner {
}
