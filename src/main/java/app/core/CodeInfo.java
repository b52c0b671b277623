package app.core;

/**
 * Declares no members; two instances are equal only if they are the same object.
 */
public class CodeInfo {
}
