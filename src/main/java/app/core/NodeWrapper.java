package app.core;

public class NodeWrapper {
}
