package app.core;

/**
 * Declares no members, so instances carry no state.
 */
public class AssertNode {
}
