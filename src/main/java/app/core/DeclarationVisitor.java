package app.core;

public class DeclarationVisitor {
}
