package app.core;

public class NodeMetadata {
}
