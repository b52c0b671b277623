package app.core;

public class GraphVisitor {
}
