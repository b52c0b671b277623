package app.core;

public class CompileFlags {
}
