package app.core;

public class NodeIndex {
}
