package app.core;

public class CompilerException {
}
