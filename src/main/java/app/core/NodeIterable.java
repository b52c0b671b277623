package app.core;

public class NodeIterable {
}
