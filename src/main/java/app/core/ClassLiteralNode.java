package app.core;

/**
 * Declares no members of its own beyond those of Object.
 */
public class ClassLiteralNode {
}
