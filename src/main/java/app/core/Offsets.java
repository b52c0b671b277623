package app.core;

/**
 * Declares no fields or methods; only its type and identity exist.
 */
public class Offsets {
}
