package app.core;

public class NodeFinder {
}
