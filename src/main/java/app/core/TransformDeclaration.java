package app.core;

public class TransformDeclaration {
}
