package app.core;

public class NodePattern {
}
