package app.core;

/**
 * No state of its own, so only identity tells instances apart.
 */
public class NullNode {
}
