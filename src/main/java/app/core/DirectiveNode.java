package app.core;

public class DirectiveNode {
}
