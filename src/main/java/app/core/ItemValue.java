package app.core;

/**
 * Declares no fields or methods; only the default constructor exists.
 */
public class ItemValue {
}
