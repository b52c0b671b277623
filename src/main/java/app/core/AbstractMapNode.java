package app.core;

public class AbstractMapNode<T, U> {
}
