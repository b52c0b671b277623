package app.core;

public class TraversalResult {
}
