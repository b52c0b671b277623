package app.core;

public class StructDeclaration {
}
