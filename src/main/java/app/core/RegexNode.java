package app.core;

/**
 * Has no members of its own.
 */
public class RegexNode {
}
