package app.core;

public class CompilerBaseRuntime {
}
