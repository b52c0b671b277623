package app.core;

public class GraphItemVisitor {
}
