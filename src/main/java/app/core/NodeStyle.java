package app.core;

public class NodeStyle {
}
