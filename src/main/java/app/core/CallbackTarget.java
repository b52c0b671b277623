package app.core;

/**
 * Empty type with no state; only identity separates instances.
 */
public class CallbackTarget {
}
