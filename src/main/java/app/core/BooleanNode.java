package app.core;

/**
 * Has no members and carries no state.
 */
public class BooleanNode {
}
