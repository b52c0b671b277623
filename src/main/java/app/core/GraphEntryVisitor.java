package app.core;

public class GraphEntryVisitor {
}
