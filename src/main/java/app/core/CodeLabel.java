package app.core;

/**
 * Declares no members, so labels match by identity in jump and label calls.
 */
public class CodeLabel {
}
