package app.core;

/**
 * Declares no members; everything comes from TypeResult.
 */
public class ConflictFactory extends TypeResult {
}
