package app.core;

public class IndexedEdgeAction {
}
