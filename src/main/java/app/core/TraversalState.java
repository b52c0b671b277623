package app.core;

public class TraversalState {
}
