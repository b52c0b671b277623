package app.core;

public class Vertex {
}
