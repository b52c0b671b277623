package app.core;

/**
 * No state or methods; instances differ by identity alone.
 */
public class CallbackList {
}
