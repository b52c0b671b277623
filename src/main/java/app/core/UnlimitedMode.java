package app.core;

/**
 * Declares no fields or methods beyond those of Object.
 */
public class UnlimitedMode {
}
