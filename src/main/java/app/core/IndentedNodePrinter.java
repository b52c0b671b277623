package app.core;

public class IndentedNodePrinter {
}
