package app.core;

/**
 * Declares no members, so instances carry identity and nothing else.
 */
public class CodeHolder {
}
