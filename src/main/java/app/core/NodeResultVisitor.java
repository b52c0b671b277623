package app.core;

public class NodeResultVisitor<T> {
}
