package app.core;

public class TypedTreeNode {
}
