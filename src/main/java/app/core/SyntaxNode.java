package app.core;

public class SyntaxNode {
}
