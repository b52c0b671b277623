package app.core;

/**
 * No fields or methods, so it carries no state or behavior of its own.
 */
public class BaseScanner {
}
