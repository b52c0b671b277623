package app.core;

public class FlowEdge {
}
