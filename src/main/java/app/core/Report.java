package app.core;

/**
 * Declares no members; instances differ only by identity.
 */
public class Report {
}
