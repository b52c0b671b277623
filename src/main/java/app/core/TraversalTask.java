package app.core;

public class TraversalTask {
}
