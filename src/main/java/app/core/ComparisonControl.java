package app.core;

/**
 * Holds nothing; it exists only as a type.
 */
public class ComparisonControl {
}
