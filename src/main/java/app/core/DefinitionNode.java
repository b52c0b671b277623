package app.core;

public class DefinitionNode {
}
