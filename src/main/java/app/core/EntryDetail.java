package app.core;

/**
 * Holds no state; EntryDetailComparator decides how instances are ordered.
 */
public class EntryDetail {
}
