package app.core;

/**
 * Adds no members of its own; like CodeInput it only implements Writer2.
 */
public class CodeReader implements Writer2 {
}
