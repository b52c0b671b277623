package app.core;

public class OperatorNode {
}
