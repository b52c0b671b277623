package app.core;

/**
 * A compare context that compares values.
 */
public class ValueComparator extends CompareContext {
}
