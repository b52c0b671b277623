package app.core;

public class PeepholeOptimizer {
}
