package app.core;

/**
 * Adds nothing to CompareContext; it is a separate type with the same members.
 */
public class ComparisonHelper extends CompareContext {
}
