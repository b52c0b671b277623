package app.core;

/**
 * Declares no fields or methods; only the type itself exists.
 */
public class Side {
}
