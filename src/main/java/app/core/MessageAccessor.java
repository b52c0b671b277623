package app.core;

/**
 * Declares no methods of its own and extends no interface.
 */
public interface MessageAccessor {
}
