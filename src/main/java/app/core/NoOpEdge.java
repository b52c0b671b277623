package app.core;

public class NoOpEdge {
}
