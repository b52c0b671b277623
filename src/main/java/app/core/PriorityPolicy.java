package app.core;

/**
 * Declares no members.
 */
public class PriorityPolicy {
}
