package app.core;

public class ResultingNodeVisitor {
}
