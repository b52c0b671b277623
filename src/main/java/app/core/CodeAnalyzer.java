package app.core;

public class CodeAnalyzer {
}
