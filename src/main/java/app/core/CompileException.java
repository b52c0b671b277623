package app.core;

public class CompileException extends RuntimeException {
}
