package app.core;

public class Edge {
}
