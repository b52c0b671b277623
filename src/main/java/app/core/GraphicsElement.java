package app.core;

/**
 * Has no members and carries no state or behaviour of its own.
 */
public class GraphicsElement {
}
