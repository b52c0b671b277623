package app.core;

public class ExtendedNodeVisitor {
}
