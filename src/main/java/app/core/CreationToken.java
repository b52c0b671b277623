package app.core;

/**
 * No fields or methods, so tokens differ only by identity.
 */
public class CreationToken {
}
