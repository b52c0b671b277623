package app.core;

public class NodeWalker {
}
