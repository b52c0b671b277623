package app.core;

public class ClosureNode {
}
