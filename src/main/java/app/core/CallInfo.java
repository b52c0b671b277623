package app.core;

/**
 * Carries no data; any two instances differ only by identity.
 */
public class CallInfo {
}
