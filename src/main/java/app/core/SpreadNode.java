package app.core;

/**
 * Declares no members, so an instance carries nothing beyond its type.
 */
public class SpreadNode {
}
