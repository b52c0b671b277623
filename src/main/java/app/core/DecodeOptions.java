package app.core;

/**
 * This class declares no fields or methods and carries no options here.
 */
public class DecodeOptions {
}
