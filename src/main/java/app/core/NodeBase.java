package app.core;

public class NodeBase {
}
