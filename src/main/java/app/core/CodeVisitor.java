package app.core;

public class CodeVisitor {
}
