package app.core;

/**
 * Adds nothing to Element.
 */
public class CompositeElement extends Element {
}
