package app.core;

/** A tree item without children. */
public class LeafItem extends TreeItem {
}
