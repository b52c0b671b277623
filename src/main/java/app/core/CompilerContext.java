package app.core;

public class CompilerContext {
}
