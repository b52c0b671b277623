package app.core;

/**
 * Has no fields or methods; instances differ only by identity.
 */
public class CommandSettings {
}
