package app.core;

public class NodeComparator {
}
