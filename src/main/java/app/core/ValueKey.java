package app.core;

/**
 * Declares no members, so equality is plain object identity inherited from Object.
 */
public class ValueKey {
}
