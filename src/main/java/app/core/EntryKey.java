package app.core;

/**
 * Declares no members, so keys are equal only when they are the same instance.
 */
public class EntryKey {
}
