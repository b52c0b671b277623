package app.core;

/**
 * This class has no members, state or behaviour of its own.
 */
public class IgnoredItem {
}
