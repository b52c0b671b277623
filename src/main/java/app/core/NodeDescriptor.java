package app.core;

public class NodeDescriptor {
}
