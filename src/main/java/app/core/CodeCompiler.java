package app.core;

public class CodeCompiler {
}
