package app.core;

/**
 * No fields; only identity tells two labels apart.
 */
public class NodeLabel {
}
