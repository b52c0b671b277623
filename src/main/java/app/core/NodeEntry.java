package app.core;

/**
 * No fields; two instances are equal only when they are the same object.
 */
public class NodeEntry {
}
