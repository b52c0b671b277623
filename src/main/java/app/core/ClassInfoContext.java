package app.core;

/**
 * Has no members; one instance differs from another only by identity.
 */
public class ClassInfoContext {
}
