package app.core;

/**
 * No fields; only identity tells two links apart.
 */
public class NodeLink {
}
