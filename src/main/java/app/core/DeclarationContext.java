package app.core;

public class DeclarationContext {
}
