package app.core;

public class ChainedNode {
}
