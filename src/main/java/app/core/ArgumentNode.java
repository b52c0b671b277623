package app.core;

/**
 * Declares no members.
 */
public class ArgumentNode {
}
