package app.core;

public class MergeNode {
}
