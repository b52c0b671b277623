package app.core;

/**
 * Holds no state or behaviour of its own.
 */
public class Arguments {
}
