package app.core;

public class CompilerConfig {
}
