package app.core;

public class DeclarationContainer {
}
