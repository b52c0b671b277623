package app.core;

/**
 * Declares no members, so an instance carries only its identity.
 */
public class ValueStore {
}
