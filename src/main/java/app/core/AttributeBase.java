package app.core;

/** A value that can be attached to a node as an attribute. */
public abstract class AttributeBase {
}
