package app.core;

public class TraversalStep {
}
