package app.core;

public class NodePrinter {
}
