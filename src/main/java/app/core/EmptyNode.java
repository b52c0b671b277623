/*
 * a NodeBase subclass that adds no fields or behaviour of its own
 */
package app.core;

public class EmptyNode extends NodeBase {
}
