package app.core;

/**
 * Declares no members, so instances compare by identity only.
 */
public class MappingTarget {
}
