package app.core;

/**
 * No members; only the type itself is available.
 */
public class CompanionNode {
}
