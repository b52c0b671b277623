package app.core;

public class CodeWriter {
}
