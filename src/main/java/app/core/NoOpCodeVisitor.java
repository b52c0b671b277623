package app.core;

public class NoOpCodeVisitor {
}
