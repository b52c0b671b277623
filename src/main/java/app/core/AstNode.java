package app.core;

public class AstNode {
}
