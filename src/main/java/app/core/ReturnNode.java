package app.core;

/**
 * Holds no fields or methods of its own.
 */
public class ReturnNode {
}
