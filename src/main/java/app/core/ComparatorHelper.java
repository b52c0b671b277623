package app.core;

/**
 * Empty; nothing here can be called or set.
 */
public class ComparatorHelper {
}
