package app.core;

/**
 * Has no members; one instance is told from another only by identity.
 */
public class CallMethod {
}
