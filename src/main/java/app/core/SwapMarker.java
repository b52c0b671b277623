package app.core;

/**
 * An empty class: it declares no fields or methods of its own.
 */
public class SwapMarker {
}
