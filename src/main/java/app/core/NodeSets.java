package app.core;

public class NodeSets {
}
