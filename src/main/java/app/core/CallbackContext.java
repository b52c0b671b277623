package app.core;

/**
 * Declares nothing; identity is the only difference between instances.
 */
public class CallbackContext {
}
