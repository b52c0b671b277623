package app.core;

/**
 * This class declares no fields or methods; it serves only as a type.
 */
public class DataWriter {
}
