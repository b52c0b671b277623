package app.core;

/**
 * This class declares no members, so an instance carries only its identity.
 */
public class DataRecord {
}
