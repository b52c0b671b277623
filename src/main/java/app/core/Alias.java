package app.core;

/**
 * Declares no fields or methods; instances differ only by identity.
 */
public class Alias {
}
