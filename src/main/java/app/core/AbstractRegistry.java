package app.core;

/**
 * This class holds no state and declares no methods.
 */
public abstract class AbstractRegistry {
}
