package app.core;

public class FieldDeclaration {
}
