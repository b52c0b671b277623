package app.core;

public class ParameterDeclaration {
}
