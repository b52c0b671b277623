package app.core;

public class ParseTreeNode {
}
