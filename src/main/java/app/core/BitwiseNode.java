package app.core;

/**
 * Declares no members; it carries nothing beyond its type.
 */
public class BitwiseNode {
}
