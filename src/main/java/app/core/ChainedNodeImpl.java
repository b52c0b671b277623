package app.core;

public class ChainedNodeImpl {
}
