package app.core;

public class SemanticContext {
}
