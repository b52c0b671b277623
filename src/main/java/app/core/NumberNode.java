package app.core;

/**
 * Has no state, so only identity distinguishes one instance from another.
 */
public class NumberNode {
}
