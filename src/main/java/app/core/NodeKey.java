package app.core;

/**
 * No fields; only identity tells two keys apart.
 */
public class NodeKey {
}
