package app.core;

/**
 * Has no fields or methods, so two instances differ only by identity.
 */
public class ConverterOptions {
}
