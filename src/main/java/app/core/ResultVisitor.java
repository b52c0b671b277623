package app.core;

public interface ResultVisitor<T> {
}
