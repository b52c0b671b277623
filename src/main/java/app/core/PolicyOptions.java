package app.core;

/**
 * Declares no members, so two instances are equal only when they are the same object.
 */
public class PolicyOptions {
}
