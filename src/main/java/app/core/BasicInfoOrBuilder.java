package app.core;

/**
 * An empty class with no state and no behavior of its own.
 */
public class BasicInfoOrBuilder {
}
