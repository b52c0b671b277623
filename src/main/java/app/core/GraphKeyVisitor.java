package app.core;

public class GraphKeyVisitor {
}
