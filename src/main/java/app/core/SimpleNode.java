package app.core;

/**
 * Has no members of its own beyond those of Object.
 */
public class SimpleNode {
}
