package app.core;

public class CallEdge {
}
