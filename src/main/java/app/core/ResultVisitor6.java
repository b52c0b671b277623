package app.core;

public interface ResultVisitor6<T> {
}
