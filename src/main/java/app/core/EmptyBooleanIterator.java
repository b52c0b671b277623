package app.core;

/**
 * Has no members and implements nothing; it serves only as a type.
 */
public class EmptyBooleanIterator {
}
