package app.core;

/**
 * Holds no state. A Copyable keeps one as its marker, or null.
 */
public class CopyMarker {
}
