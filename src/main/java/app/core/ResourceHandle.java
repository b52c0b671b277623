package app.core;

/**
 * A type parameter only; no fields or methods of its own.
 */
public class ResourceHandle<T> {
}
