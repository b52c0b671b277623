package app.core;

/**
 * No fields or methods, so instances carry no state.
 */
public class RewriteOptions {
}
