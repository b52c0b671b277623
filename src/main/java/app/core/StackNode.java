/*
 * Abstract element type that adds no members of its own.
 */
package app.core;

public abstract class StackNode extends Element {
}
