package app.core;

public class ReleasableNode {
}
