package app.core;

public class ContextNode {
}
