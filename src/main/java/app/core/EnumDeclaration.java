package app.core;

public class EnumDeclaration {
}
