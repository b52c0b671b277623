package app.core;

/**
 * An empty class that holds no state and overrides nothing.
 */
public class CollectionOwner {
}
