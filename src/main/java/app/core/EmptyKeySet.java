package app.core;

/**
 * Has no members; it serves only as a type.
 */
public class EmptyKeySet {
}
