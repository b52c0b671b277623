package app.core;

/**
 * Declares nothing, so equality is Object's: two instances are never equal.
 */
public class ProvidedValue {
}
