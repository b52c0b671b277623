package app.core;

/**
 * Has no fields or methods; only the type and instance identity.
 */
public class ObjectState {
}
