package app.core;

public class GraphTypeVisitor {
}
