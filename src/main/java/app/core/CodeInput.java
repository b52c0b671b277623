package app.core;

/**
 * Adds no members of its own; everything it offers comes from Writer2.
 */
public class CodeInput implements Writer2 {
}
