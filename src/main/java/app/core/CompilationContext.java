package app.core;

public class CompilationContext {
}
