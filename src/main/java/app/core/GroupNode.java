package app.core;

/**
 * Keeps Object's equals and hashCode, so nodes compare by identity.
 */
public class GroupNode {
}
