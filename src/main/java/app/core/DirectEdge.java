package app.core;

public class DirectEdge {
}
