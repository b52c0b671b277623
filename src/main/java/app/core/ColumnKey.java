package app.core;

/**
 * Declares no members, so equality is object identity inherited from Object.
 */
public class ColumnKey {
}
