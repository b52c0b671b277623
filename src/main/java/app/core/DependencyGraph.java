package app.core;

public class DependencyGraph {
}
