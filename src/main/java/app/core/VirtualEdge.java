package app.core;

public class VirtualEdge {
}
