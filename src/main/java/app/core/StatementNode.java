package app.core;

public class StatementNode {
}
