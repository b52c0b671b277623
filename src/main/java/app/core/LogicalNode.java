package app.core;

public class LogicalNode {
}
