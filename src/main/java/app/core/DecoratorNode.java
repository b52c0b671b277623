package app.core;

/**
 * This class declares no members; any instance carries only its identity.
 */
public class DecoratorNode {
}
