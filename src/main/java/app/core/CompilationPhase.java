package app.core;

public class CompilationPhase {
}
