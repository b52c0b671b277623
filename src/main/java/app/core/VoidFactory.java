package app.core;

/**
 * The factory for actions that produce no value.
 */
public class VoidFactory extends TypeResult {
}
