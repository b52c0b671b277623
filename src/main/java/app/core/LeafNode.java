package app.core;

public class LeafNode {
}
