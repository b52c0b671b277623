package app.core;

public class CodeContext {
}
