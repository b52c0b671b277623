package app.core;

public class CodeBlock {
}
