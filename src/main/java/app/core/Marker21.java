package app.core;

/**
 * An empty class with no state or behaviour of its own.
 */
public class Marker21 {
}
