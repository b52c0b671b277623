package app.core;

/**
 * Has no state or behaviour of its own.
 */
public class ResolvingAppInfo {
}
