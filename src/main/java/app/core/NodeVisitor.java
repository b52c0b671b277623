package app.core;

public class NodeVisitor<T> {
}
