package app.core;

/**
 * No fields or methods are declared; only the type exists.
 */
public class OccurrenceSet {
}
