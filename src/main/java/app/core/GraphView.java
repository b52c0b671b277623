package app.core;

public class GraphView {
}
