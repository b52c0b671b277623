package app.core;

public class DeclarationRegistry {
}
