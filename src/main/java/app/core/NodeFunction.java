package app.core;

public class NodeFunction {
}
