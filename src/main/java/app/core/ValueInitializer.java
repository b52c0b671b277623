package app.core;

/**
 * Computes the value of a lazy value when it is first read.
 */
public interface ValueInitializer {
    Object invoke();
}
