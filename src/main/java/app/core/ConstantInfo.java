package app.core;

/**
 * Declares no fields or methods; it holds no state of its own.
 */
public class ConstantInfo {
}
