package app.core;

public interface ChainableNode {
}
