package app.core;

public class NodeContext {
}
