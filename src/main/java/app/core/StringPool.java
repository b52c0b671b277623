package app.core;

/**
 * Has no fields or methods; instances carry only their identity.
 */
public class StringPool {
}
