package app.core;

/**
 * Declares no members, so equality is plain object identity.
 */
public class ValueMapping {
}
