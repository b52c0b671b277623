package app.core;

public class Graph {
}
