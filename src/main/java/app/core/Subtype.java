package app.core;

/**
 * The leaf of a composite type node that names its subtype.
 */
public class Subtype extends LeafNode {
}
