package app.core;

/**
 * Holds no state or members; loaders take it as a parameter.
 */
public class LoadEnvironment {
}
