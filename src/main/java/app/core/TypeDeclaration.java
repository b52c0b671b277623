package app.core;

public class TypeDeclaration {
}
