package app.core;

/**
 * Declares no members, so an instance carries no state of its own.
 */
public class ForInNode {
}
