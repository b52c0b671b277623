package app.core;

/**
 * Has no fields or methods, so instances carry no settings.
 */
public class CollectorOptions {
}
