package app.core;

public class MergeableNode {
}
