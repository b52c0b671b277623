package app.core;

/**
 * Declares no members; everything it has comes from Object.
 */
public class SourceProvider {
}
