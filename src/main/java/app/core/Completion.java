package app.core;

/**
 * No fields or methods.
 */
public class Completion {
}
