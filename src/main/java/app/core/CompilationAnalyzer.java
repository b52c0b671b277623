package app.core;

public class CompilationAnalyzer {
}
