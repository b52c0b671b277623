package app.core;

public class ConstructorDecl {
}
