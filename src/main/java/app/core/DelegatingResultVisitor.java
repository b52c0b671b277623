package app.core;

public class DelegatingResultVisitor<T> {
}
