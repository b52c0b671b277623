package app.core;

public class NodeBuilder<T, U> {
}
