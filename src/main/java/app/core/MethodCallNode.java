package app.core;

public class MethodCallNode {
}
