package app.core;

/**
 * No member uses T; the class has no body.
 */
public class ComparisonSpec<T> {
}
