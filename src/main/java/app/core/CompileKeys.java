package app.core;

public class CompileKeys {
}
