package app.core;

/**
 * Declares no members; an instance carries only its type.
 */
public class AnonymousClassNode {
}
