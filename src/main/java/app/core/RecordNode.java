package app.core;

/**
 * An empty class: it adds no state or behavior of its own.
 */
public class RecordNode {
}
