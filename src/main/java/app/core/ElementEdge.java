package app.core;

public class ElementEdge {
}
