package app.core;

public class CompilationErrorMessage {
}
